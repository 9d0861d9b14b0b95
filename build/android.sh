#!/usr/bin/env bash
# Android side of the Maven build (run by exec-maven-plugin at generate-sources):
#  1. unpacks each AAR's classes into target/classes (test AARs into target/test-classes);
#  2. writes the merged manifest (the application id as the package), links src/main/res with the AARs'
#     res/ through Debian's aapt2, writing R.java for the app and each library package, the resource apk,
#     and the build-system file Robolectric reads;
#  3. makes the hosts file and TLS stores for the stand-in backend (build/hosts.sh).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes"

# Library classes, resources and symbols
A=$T/aar
[ -d "$A" ] || for kind in main test; do
  dest=$T/classes; [ $kind = test ] && dest=$T/test-classes
  for aar in "$T"/aars/$kind/*.aar; do
    n=$(basename "$aar" .aar); mkdir -p "$A/$n"
    unzip -qo "$aar" -d "$A/$n" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
    for j in "$A/$n"/classes.jar "$A/$n"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest" > /dev/null; done
  done
done

# Debian's aapt2 knows API 29: a tiny framework apk adds android:attr/lStar (API 31) at its public id.
X=$T/aapt && mkdir -p "$X/lstar/res/values" "$X/flat"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$X/lstar/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$X/lstar/res/values/values.xml"
aapt package -f -M "$X/lstar/AndroidManifest.xml" -S "$X/lstar/res" -F "$X/lstar.apk"

# The merged manifest, as the Android build makes it: the application id as the package, class names in full.
id=$(grep -o 'APPLICATION_ID = "[^"]*"' src/main/java/com/alrivio/vow/BuildConfig.java | cut -d'"' -f2)
M=$T/merged/AndroidManifest.xml && mkdir -p "$T/merged"
sed -e "s/package=\"com.alrivio.vow\"/package=\"$id\"/" -e 's/android:name="\./android:name="com.alrivio.vow./' \
  -e "s/\${applicationId}/$id/g" src/main/AndroidManifest.xml > "$M"

# The project keeps androidx/cardview/R.java: its ids are pinned in the table.
awk -v id="$id" '/static final class/ {t=$5} /int [A-Za-z_]+ = 0x7f/ {gsub(";","",$NF); print id ":" t "/" $5 " = " $NF}' \
  src/main/java/androidx/cardview/R.java > "$X/stable-ids.txt"

overlays=()
# the pom lists dependents before their dependencies: link in reverse, lowest priority first
for d in $(ls -d "$A"/*/ | tac); do
  if [ -d "$d/res" ]; then
    n=$(basename "$d"); [ -f "$X/flat/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$X/flat/$n.zip"
    overlays+=(-R "$X/flat/$n.zip")
  fi
done
aapt2 compile --dir src/main/res -o "$X/flat/app.zip"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt2 link -I "$FW" -I "$X/lstar.apk" --manifest "$M" --auto-add-overlay \
  "${overlays[@]}" -R "$X/flat/app.zip" "${assets[@]}" --stable-ids "$X/stable-ids.txt" \
  --java "$T/generated-sources/r" --custom-package com.alrivio.vow --output-text-symbols "$X/R.txt" \
  -o "$T/resources.ap_"

# Each library's R from its own symbols, with the final ids of the linked table.
for d in "$A"/*/; do
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ "$pkg" = androidx.cardview ] && continue
  out=$T/generated-sources/r/${pkg//.//}/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" 'NR==FNR { key=$2 " " $3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key]=v; typ[key]=$1; next }
    { key=$2 " " $3; if (key in val) { byType[$2]=byType[$2] "    public static " (typ[key]=="int[]" ? "int[] " : "int ") $3 " = " val[key] ";\n" } }
    END { print "package " pkg ";\npublic final class R {"; for (t in byType) print "  public static final class " t " {\n" byType[t] "  }"; print "}" }' \
    "$X/R.txt" "$d/R.txt" > "$out"
done

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$M
android_resource_apk=$T/resources.ap_
android_custom_package=com.alrivio.vow
EOF

bash build/hosts.sh
