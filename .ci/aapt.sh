#!/usr/bin/env bash
# The build's resource step (run by pom.xml from target/): takes each AAR's classes.jar, res/ and
# manifest out, then runs Debian's aapt on the app's manifest, res/ and assets/ with the AARs' res/
# as libraries. It writes R for the app and for each library package (target/generated-sources/r),
# and the packaged resources (target/resources.ap_) with the test_config.properties through which
# Robolectric finds them.
set -euo pipefail
framework_res=$1
cd "$(dirname "$0")/../target"

libs=()
packages=()
for a in aar/*.aar aar-test/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}
    mkdir -p "$d"
    unzip -qo "$a" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
    case $a in aar-test/*) continue ;; esac
    [ -d "$d/res" ] && libs+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
    [ -n "$p" ] && packages+=("$p")
done

assets=()
[ -d ../src/main/assets ] && assets=(-A ../src/main/assets)

mkdir -p generated-sources/r test-classes/com/android/tools
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${libs[@]}" "${assets[@]}" \
    --extra-packages "$extra" -I "$framework_res" \
    -J generated-sources/r -F resources.ap_

cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.p1.mobile.putong
PROPS
