#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aars: their classes go to TARGET/classes, their res/
# to aapt beside the app's. aapt writes R.java for the app and every library package, and the
# resource APK that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
packages=()
res=()
# With several -S the first match wins: the app's res, then material's and appcompat's, then the rest.
for aar in $(ls "$target"/aars/material-*.aar "$target"/aars/appcompat-1*.aar) \
           $(ls "$target"/aars/*.aar | grep -v -e /material- -e /appcompat-1); do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.apk"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.RalreNor.BlackRussiaRPGameHint
PROPERTIES
