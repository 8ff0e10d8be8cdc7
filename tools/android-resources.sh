#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aar (classes into target/classes, test-only ones into target/test-classes), then runs Debian's
# aapt over the app's and the AARs' resources to make R (app package plus each AAR's package) and the
# resource table that Robolectric reads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
T=$root/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
pkgs=()
res=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
    out=$T/classes
    case $name in monitor-*|espresso-idling-resource-*) out=$T/test-classes ;; esac
    [[ -f $dir/classes.jar ]] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$out" 2>/dev/null || true
    if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
        # aapt v1 reads neither <id name=".."/> nor a format on redeclared android: attrs
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
            -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
# (aapt's notes on unmatched overlay flavours of the sign-in button are left out of the log)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$extra" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" 2>&1 |
    { grep -v 'nothing matches overlay file' || true; }
# The first commit's stray androidx/cardview/R.java is kept out of the build by name; the R that aapt
# generated for cardview moves to a path of its own so that the exclude does not catch it too.
mkdir -p "$T/generated-sources/r/androidx/cardview/generated"
mv "$T/generated-sources/r/androidx/cardview/R.java" "$T/generated-sources/r/androidx/cardview/generated/R.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.dalrafen.shagarah
PROPS
