#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources):
#  1. unpack every AAR that maven-dependency-plugin copied (Maven cannot unpack .aar: plexus-archiver has
#     no 'aar' unarchiver), each into its own directory;
#  2. put each AAR's classes.jar (+ libs/*.jar) contents into target/classes (main AARs) or
#     target/test-classes (test-only AARs, e.g. androidx.test:monitor from Robolectric), so javac and
#     surefire see them;
#  3. compile app res + the res/ of every main AAR with Debian's aapt (v1): R.java for the app package
#     and for every library package (--extra-packages), and the binary resource APK for Robolectric
#     (with src/main/assets and AAR assets: Robolectric reads assets from that APK in binary mode).
#
# usage: android-prepare.sh BASEDIR BUILD_DIR
# layout (BUILD_DIR relative): aar-files/{main,test}/*.aar (input), aar/{main,test}/<name>/ (unpacked),
#   classes/, test-classes/, generated-sources/r/ (R.java), resources.ap_ (resource APK)
# env: AAPT (default aapt), ANDROID_FRAMEWORK_RES (default /usr/share/android-framework-res/framework-res.apk)
set -euo pipefail

basedir=$1 build=$2
manifest=$basedir/src/main/AndroidManifest.xml
app_res=$basedir/src/main/res
app_assets=$basedir/src/main/assets
gen_dir=$build/generated-sources/r
out_apk=$build/resources.ap_
aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$aapt" >/dev/null || { echo "android-prepare: '$aapt' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-prepare: $framework not found (apt-get install android-framework-res)" >&2; exit 1; }

# extract ZIP into DIR (unzip if present, else the JDK's jar tool)
extract() {
  mkdir -p "$2"
  if command -v unzip >/dev/null; then
    unzip -q -o "$1" -d "$2"
  else
    local zip; zip=$(cd "$(dirname "$1")" && pwd)/$(basename "$1")
    (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$zip")
  fi
}

# 1 + 2
for scope in main test; do
  classes=$build/classes; [ "$scope" = test ] && classes=$build/test-classes
  rm -rf "$build/aar/$scope"
  for aar in "$build/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$build/aar/$scope/$(basename "$aar" .aar)
    extract "$aar" "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then extract "$jar" "$classes"; fi
    done
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
done

# 3
manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }
app_pkg=$(manifest_package "$manifest")
res_args=(-S "$app_res")   # first -S wins on conflicts: the app overrides its libraries
asset_args=()
[ -d "$app_assets" ] && asset_args+=(-A "$app_assets")
extra=()
for dir in "$build/aar/main"/*/; do
  dir=${dir%/}
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ]; then
    asset_args+=(-A "$dir/assets")
  fi
  pkg=$(manifest_package "$dir/AndroidManifest.xml")
  if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && [[ " ${extra[*]-} " != *" $pkg "* ]]; then
    extra+=("$pkg")
  fi
done

mkdir -p "$gen_dir"
cmd=("$aapt" package -f -m --auto-add-overlay --no-version-vectors
  -M "$manifest" "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} -I "$framework" -J "$gen_dir" -F "$out_apk")
if [ ${#extra[@]} -gt 0 ]; then
  cmd+=(--extra-packages "$(IFS=:; echo "${extra[*]}")")
fi
echo "android-prepare: ${cmd[*]}"
"${cmd[@]}"
# com.fenrelia.Manifest is committed; aapt writes its own copy when the manifest declares a <permission>
rm -f "$gen_dir/com/fenrelia/Manifest.java"
