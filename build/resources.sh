#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks the AAR dependencies, rewrites their res/
# into a form that Debian's aapt reads, puts their classes on the class path, runs aapt to make R
# and the resource package, writes Robolectric's test_config.properties, and makes the key and
# trust stores of the stand-in YouTube Data API server (stubs/youtubestub).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aars; mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/assets $T/tmp $T/stub-tls
for aar in $(find $T/aar-files -name '*.aar' | sort); do
  d=$T/aars/$(basename "$aar" .aar)
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -d "$d/res" ]; then
    rm -rf "$d"/res/*-v3[0-9] "$d"/res/*-v[4-9][0-9] "$d"/res/*-v3[0-9]-* "$d"/res/*-v[4-9][0-9]-*
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
done
res=(); pkgs=()
for d in $T/aars/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A $T/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=com.velsanex.ncertsolutionhindi
PROPS
tls=$T/stub-tls
if [ ! -f $tls/truststore.p12 ]; then
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=www.googleapis.com \
    -ext SAN=dns:www.googleapis.com,dns:youtube.googleapis.com,dns:localhost \
    -keystore $tls/keystore.p12 -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -alias stub -keystore $tls/keystore.p12 -storepass changeit -file $tls/stub.cer
  keytool -importcert -noprompt -alias stub -file $tls/stub.cer -keystore $tls/truststore.p12 -storetype PKCS12 -storepass changeit
fi
