#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has copied
# the AARs of the dependency graph into target/aars/main (compile+runtime) and target/aars/all (+test).
#  1. unpacks each AAR; puts classes.jar (and libs/*.jar) contents into target/classes (main AARs)
#     or target/test-classes (test-only AARs), so both compilers and surefire see them;
#  2. compiles app res + every AAR's res with aapt v1 against framework-res.apk (API 29) into a
#     resources APK, generating R.java for the app, every AAR package and com.telnero.SIDCard;
#  3. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASEDIR=${1:?basedir}
TARGET=${2:?build directory}
APP_PKG=com.pritetro.znsbxt
EXTRA_PKGS=(com.telnero.SIDCard)
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk

command -v aapt >/dev/null || { echo "aar-res.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "aar-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

UNPACK=$TARGET/aar
RJAVA=$TARGET/generated-sources/r
CFG=$TARGET/generated-test-resources/robolectric/com/android/tools
APK=$TARGET/android-resources/resources.ap_
rm -rf "$UNPACK" "$RJAVA" "$CFG" "$(dirname "$APK")"
mkdir -p "$UNPACK" "$RJAVA" "$CFG" "$(dirname "$APK")" "$TARGET/classes" "$TARGET/test-classes"

res_args=(-S "$BASEDIR/src/main/res")
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args+=(-A "$BASEDIR/src/main/assets")
pkgs=("${EXTRA_PKGS[@]}")

unpack_classes() { # $1 = unpacked aar dir, $2 = classes output dir
  local j p
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    # R classes shipped inside an AAR (e.g. Bugly's libs/r-classes.jar) carry foreign ids:
    # drop them and regenerate those packages' R from our own resource table instead.
    for p in $(unzip -Z1 "$j" | sed -n 's#^\(.*\)/R\(\$[^/]*\)\{0,1\}\.class$#\1#p' | sort -u); do
      pkgs+=("${p//\//.}")
    done
    unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' '*/R.class' '*/R$*.class' \
      2> >(grep -v 'excluded filename not matched' >&2)
  done
}

for aar in "$TARGET"/aars/all/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$UNPACK/$name
  unzip -q -o "$aar" -d "$dir"
  if [ -e "$TARGET/aars/main/$name.aar" ]; then
    unpack_classes "$dir" "$TARGET/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt2-only syntax that aapt v1 rejects: <id name="x"/> -> <item type="id" name="x"/>
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      res_args+=(-S "$dir/res")
    fi
    [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && pkgs+=("$pkg")
  else
    unpack_classes "$dir" "$TARGET/test-classes"   # test-only AAR, e.g. androidx.test:monitor
  fi
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$RJAVA" \
  --extra-packages "$extra" \
  -F "$APK"
set +x
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
