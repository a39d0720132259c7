#!/usr/bin/env bash
# Unpacks the aars on the classpath and compiles the app's resources with Debian's aapt:
# the R classes (app, emui9 theme, mylibrary, each library package), the resource file
# Robolectric reads, and com/android/tools/test_config.properties pointing at it.
# Usage: aapt.sh TARGET_DIR (the aars are in TARGET_DIR/aar-files)
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar; gen=$target/generated-sources/r
rm -rf "$aars" "$gen"; mkdir -p "$aars" "$gen" "$target/classes" "$target/test-classes/com/android/tools"
res_args=(-S "$root/src/main/res")
packages=com.jalrorio.vphone.emui9:com.garrotix.mylibrary
for f in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$f" .aar)
  mkdir -p "$dir" && (cd "$dir" && unzip -qo "$f" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
  [ -f "$dir/classes.jar" ] && (cd "$target/classes" && unzip -qo "$dir/classes.jar")
  # aapt v1 reads an id only in its <item type="id"> form
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res") && find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages=$packages:$pkg
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$packages" -F "$target/vphone.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/vphone.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.jalrorio.vphone
PROPS
