#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources) after dependency:copy-dependencies put every AAR in target/aar-files/.
# 1. unpack each AAR to target/aars/<name>/ (maven-dependency-plugin has no 'aar' unarchiver)
# 2. aapt (Debian's aapt1) compiles src/main/res + each AAR's res against API 29 framework-res into target/app.ap_
#    and writes R.java for the app and for each AAR's package (the AARs' classes need their own R classes)
# 3. tell Robolectric (binary resources) where the manifest and the resource apk are
set -euo pipefail
cd "$(dirname "$0")"
T=target; S=(); P=()
for a in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$a" .aar)"
  if [ ! -f "$d/AndroidManifest.xml" ]; then
    mkdir -p "$d"
    if command -v unzip >/dev/null; then unzip -qo "$a" -d "$d"; else (cd "$d" && "${JAR:-jar}" xf "$OLDPWD/$a"); fi
  fi
  [ -d "$d/res" ] && S+=(-S "$d/res")
  P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
# aapt2-only syntax that aapt1 rejects: <id name=".."/> (lifecycle, savedstate) and a format on an
# android: attr inside declare-styleable (constraintlayout 2.x)
sed -i -E 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g;
  s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
  "$T"/aars/*/res/values*/*.xml
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" -F "$T/app.ap_" \
  --extra-packages "$(printf '%s\n' "${P[@]}" | sort -u | paste -sd:)"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/app.ap_" com.bbetavpn.bbeta2025 \
  > "$T/test-classes/com/android/tools/test_config.properties"
