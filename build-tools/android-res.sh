#!/usr/bin/env bash
# Android resource step for a Maven-only build (no Gradle, no Android SDK).
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# (copy-dependencies, includeTypes=aar) has copied every AAR to <build>/aar/main/*.aar
# (compile/runtime scope) and <build>/aar/test/*.aar (test scope).
#
#   android-res.sh <basedir> <build dir> <app package>
#
# 1. puts each AAR's classes.jar (and libs/*.jar) into <build>/classes (main AARs)
#    or <build>/test-classes (test-scoped AARs, e.g. androidx.test:monitor), so they are
#    on the compile and test class paths without any Maven class-path trick;
# 2. runs Debian's aapt (v1, API 29) over the app's res/ plus every AAR's res/:
#    R.java for the app and for each library package -> <build>/generated-sources/aapt,
#    binary resources -> <build>/android/resources.ap_;
# 3. writes com/android/tools/test_config.properties for Robolectric (binary resources).
# Needs: bash, sed, the JDK's jar tool, Debian's aapt + android-framework-res (amd64 and arm64).
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
OUT=$2
PKG=$3
mkdir -p "$OUT"
OUT=$(cd "$OUT" && pwd)

AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
GEN=$OUT/generated-sources/aapt
ANDROID_OUT=$OUT/android

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$OUT/classes" "$OUT/test-classes/com/android/tools" "$ANDROID_OUT"
rm -rf "$GEN" && mkdir -p "$GEN"

# --- 1. AAR classes ----------------------------------------------------------
unpack_aars() { # <dir with *.aar>: each x.aar -> x/
  local root=$1 f d
  [ -d "$root" ] || return 0
  for f in "$root"/*.aar; do
    [ -f "$f" ] || continue
    d=${f%.aar}
    rm -rf "$d" && mkdir -p "$d"
    (cd "$d" && jar xf "$f")
  done
}
extract_classes() { # <aar root> <dest>
  local root=$1 dest=$2 aar jar
  [ -d "$root" ] || return 0
  for aar in "$root"/*/; do
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      [ -f "$jar" ] || continue
      (cd "$dest" && jar xf "$jar")
    done
  done
  # never let a library's manifest or module descriptor land in our output
  rm -f "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class"
}
unpack_aars "$OUT/aar/main"
unpack_aars "$OUT/aar/test"
extract_classes "$OUT/aar/main" "$OUT/classes"
extract_classes "$OUT/aar/test" "$OUT/test-classes"

# --- 2. aapt -----------------------------------------------------------------
# AAR res/ is written for aapt2; aapt (v1) needs a few spellings changed first.
normalize_res() { # <res dir>
  local f
  for f in "$1"/values*/*.xml; do
    [ -f "$f" ] || continue
    # <id name="x"/> (aapt2 shorthand) -> <item name="x" type="id"/>;
    # <attr name="android:foo" format="..."/> in a styleable: aapt re-defines the attr -> drop the format
    sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item name="\1" type="id"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      "$f"
  done
  # forward references to ids declared later in the same file: aapt2 accepts @id/x, aapt wants @+id/x
  for f in "$1"/*/*.xml; do
    case "$f" in */values*/*) continue ;; esac
    sed -i -e 's#"@id/#"@+id/#g' "$f"
  done
}

# App res first: with several -S, aapt gives the first match (left to right) precedence;
# --auto-add-overlay adds the resources that only the libraries define.
res_args=(-S "$APP_RES")
packages=()
for aar in "$OUT"/aar/main/*/; do
  [ -d "$aar" ] || continue
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    normalize_res "${aar%/}/res"
    res_args+=(-S "${aar%/}/res")
  fi
  # an R class only for libraries that declare resources (non-empty R.txt)
  if [ -s "$aar/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && packages+=("$p")
  fi
done
extra=()
if [ ${#packages[@]} -gt 0 ]; then
  extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
fi
assets=()
if [ -d "$APP_ASSETS" ]; then
  assets=(-A "$APP_ASSETS")
fi

"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  "${assets[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  -F "$ANDROID_OUT/resources.ap_" \
  "${extra[@]}"

# --- 3. Robolectric build-system API ------------------------------------------
# Robolectric 4.18.1 reads android_merged_manifest, android_resource_apk and android_custom_package;
# assets are read from the resource APK (aapt -A above), android_merged_assets is informational.
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$APP_ASSETS
android_resource_apk=$ANDROID_OUT/resources.ap_
android_custom_package=$PKG
EOF
