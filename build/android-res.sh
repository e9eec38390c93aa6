#!/bin/bash
# Build step run by Maven (generate-sources): stages the sources, unpacks the AARs, runs aapt v1 over the app's
# and the libraries' resources, compiles every R class and writes Robolectric's test_config.properties.
set -euo pipefail
T=${1:?target dir}
BASE=$(cd "$(dirname "$0")/.." && pwd)
AAR=$T/aar
GEN=$T/generated-sources/r
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
mkdir -p "$T/classes" "$T/test-classes/com/android/tools"
rm -rf "$GEN"; mkdir -p "$GEN"
# --- 0. sources: src/main/java without the first-commit files not built yet (build/not-built.txt)
STAGE=$T/stage/java
rm -rf "$STAGE"; mkdir -p "$(dirname "$STAGE")"; cp -al "$BASE/src/main/java" "$STAGE"
sed -e 's/[[:space:]]*#.*//' -e '/^[[:space:]]*$/d' "$BASE/build/not-built.txt" | while read -r f; do rm -f "$STAGE/$f"; done
# --- 1. AARs: unzip each (copied by maven-dependency-plugin) and its classes
stamp=$AAR/.unpacked
if [ "$(ls "$T"/aar-files 2>/dev/null)" != "$(cat "$stamp" 2>/dev/null)" ]; then
  rm -rf "$AAR"; mkdir -p "$AAR"
  for f in "$T"/aar-files/*.aar; do n=$(basename "$f" .aar); unzip -qo "$f" -d "$AAR/$n"; done
  for d in "$AAR"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  done
  python3 "$BASE/build/aapt1_compat.py" "$AAR"/*/res     # AAPT2-era XML -> aapt v1
  ls "$T"/aar-files > "$stamp"
fi
# --- 2. resources. aapt v1 has no 'navigation' type: stage app res, res/navigation*/ -> res/xml*/, @navigation/ -> @xml/
RSTAGE=$T/res-app
rm -rf "$RSTAGE"; cp -r "$BASE/src/main/res" "$RSTAGE"
navs=()
for nd in "$RSTAGE"/navigation*; do
  [ -d "$nd" ] || continue
  q=${nd##*/navigation}; mkdir -p "$RSTAGE/xml$q"
  for f in "$nd"/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$RSTAGE/xml$q/"; done
  rmdir "$nd"
done
if [ ${#navs[@]} -gt 0 ]; then grep -rl '@navigation/' "$RSTAGE" | xargs -r sed -i 's#@navigation/#@xml/#g'; fi
find "$RSTAGE" ! -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
res_args=(-S "$RSTAGE"); pkgs=()
for d in "$AAR"/*/; do
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then   # an R class for each library that has symbols
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
# API 30..35 public framework resources missing from API-29 framework-res, at their real ids (second -I 'android')
includes=(-I "$FRAMEWORK")
aapt package -f -x -M "$BASE/build/android-ext/AndroidManifest.xml" -S "$BASE/build/android-ext/res" -F "$T/android-ext.apk"
includes+=(-I "$T/android-ext.apk")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$MANIFEST" "${includes[@]}" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$GEN" -F "$T/resources.ap_" \
  2> >(grep -v -e '^ResourceType W' -e 'Package not found for resource #0101' >&2)  # noise of the 2 merged 'android' pkgs
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
if [ ${#navs[@]} -gt 0 ]; then     # R.navigation.X = R.xml.X
  rj=$GEN/${app_pkg//.//}/R.java
  body="    public static final class navigation {"
  for n in $(printf '%s\n' "${navs[@]}" | sort -u); do body+=$'\n'"        public static int $n = xml.$n;"; done
  body+=$'\n'"    }"
  head -n -1 "$rj" > "$rj.tmp"; printf '%s\n}\n' "$body" >> "$rj.tmp"; mv "$rj.tmp" "$rj"
fi
# the R classes (tens of MB of source) are compiled once here, so kotlinc and javac read classes
JAVAC=${JAVA_HOME:+$JAVA_HOME/bin/}javac
"$JAVAC" -nowarn -encoding UTF-8 -proc:none -d "$T/classes" $(find "$GEN" -name R.java)
# --- 3. Robolectric binary-resources config
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$app_pkg
EOT
echo "android-res: $(( ${#res_args[@]} / 2 )) res dirs, ${#pkgs[@]} extra R packages"
