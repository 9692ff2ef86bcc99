#!/usr/bin/env bash
# Build step run by Maven (generate-sources), after the AARs are copied into target/aar-files:
#  - unpacks each AAR into target/aars and puts each AAR's classes.jar (and libs/*.jar) into target/classes, so they are on every class path;
#  - links src/main/res with the AARs' res/ using Debian's aapt against the API-29 framework-res,
#    generating R for the app and for every AAR package, and a resource apk for Robolectric;
#  - writes Robolectric's test config, pointing it at the manifest, the resource apk and the assets.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
aars=$target/aars
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
mkdir -p "$aars"
stamp=$aars/.unpacked
if [ ! -f "$stamp" ]; then
  for aar in "$target"/aar-files/*.aar; do
    unzip -qo "$aar" -d "$aars/$(basename "$aar" .aar)"
  done
  for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  touch "$stamp"
fi
res=(-S "$base/src/main/res")
pkgs=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$target/generated-sources/r" -F "$target/app-res.apk"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/app-res.apk
android_custom_package=com.talrotra.chinarailway
PROPS
