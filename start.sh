#!/bin/bash
# Starts the app: builds it, starts the stub server (stubs/server), opens Logins in Robolectric through
# the launcher intent, writes the screen that shows to target/logins.png, then stops the server.
set -e
cd "$(dirname "$0")"
mvn -q test-compile dependency:build-classpath -Dmdep.includeArtifactIds=gson -Dmdep.outputFile=target/server.classpath
java -cp "$(cat target/server.classpath)" stubs/server/StubServer.java &
server=$!
trap 'kill $server' EXIT
until (echo > /dev/tcp/localhost/8080) 2>/dev/null; do
    kill -0 $server
    sleep 1
done
mvn -q surefire:test -Dtest=Start
echo "Screen written to target/logins.png"
