#!/bin/sh
# Starts the app: builds it, then opens Logins in Robolectric through the launcher intent and writes
# the screen that shows to target/logins.png.
set -e
cd "$(dirname "$0")"
mvn -q test-compile
mvn -q surefire:test -Dtest=Start
echo "Screen written to target/logins.png"
