#!/usr/bin/env bash
# Resource step of the build (run by Maven in generate-sources, after the AARs are unpacked):
# unpacks each AAR, puts its classes on the class path (target/classes), makes R.java with Debian's aapt for the
# app and for each library package, and packages the resources and manifest for Robolectric to load.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${RES_OUT:-target}  # RES_OUT: another output folder, for a trial run
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes/com/android/tools" "$T/generated-sources/r" "$T/aars"
libres=() pkgs=()
[ -d stubs/res ] && libres+=(-S stubs/res)  # attributes of the SDK replacements in stubs/
for file in target/aar-files/*.aar; do
  aar="$T/aars/$(basename "$file" .aar)/"
  [ -d "$aar" ] || unzip -qo "$file" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$aar" 2>/dev/null || true
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  [ -d "${aar}res" ] && libres+=(-S "${aar}res")
  if [ -f "${aar}AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" -A src/main/assets \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# The app keeps its own com.galsalia.math.Manifest (src/main/java): drop aapt's copy of it.
rm -f "$T/generated-sources/r/com/galsalia/math/Manifest.java"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=com.galsalia.math
PROPS
