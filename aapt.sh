#!/bin/sh
# Resource step of the build, run by Maven after it copies the AARs into target/aars: unpacks them,
# puts each AAR's classes.jar into target/classes, makes R for the app and for every AAR package that has resources
# with Debian's aapt, and tells Robolectric where the manifest and the resource APK are.
set -e
cd "$(dirname "$0")/target"
res= packages=
mkdir -p classes generated-sources/r test-classes/com/android/tools
for file in aars/*.aar; do
    aar=${file%.aar}
    mkdir -p $aar && (cd $aar && jar xf ../../$file)
    [ -f $aar/classes.jar ] && (cd classes && jar xf ../$aar/classes.jar)
    [ -d $aar/res ] && res="$res -S $aar/res"
    [ -s $aar/R.txt ] && packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $aar/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay --non-constant-id -M ../src/main/AndroidManifest.xml \
    -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "${packages#:}" -J generated-sources/r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.zenvetec.wolf777deep
PROPS
