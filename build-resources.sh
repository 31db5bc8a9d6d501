#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the aars that copy-dependencies put in target/aars,
# gathers their classes in target/aar-classes, links the app's and the libraries' resources with
# Debian's aapt (R classes and target/resources.ap_), and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar" "$target/aar-classes" "$target/res-staged" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/aar-classes" "$target/generated-sources/r" "$target/robolectric-config/com/android/tools"

libraries=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/aar-classes"
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        libraries+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

# aapt 1 knows no res/navigation folder: the graphs are linked as xml resources, and R gets a
# navigation class with the same ids.
cp -r src/main/res "$target/res-staged"
mkdir -p "$target/res-staged/xml"
mv "$target/res-staged/navigation/"*.xml "$target/res-staged/xml/"
rmdir "$target/res-staged/navigation"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S "$target/res-staged" "${libraries[@]}" -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"

r=$target/generated-sources/r/com/uc/paraguassufm/R.java
navigation=$(for graph in src/main/res/navigation/*.xml; do
    sed -n '/class xml {/,/}/p' "$r" | grep -o "int $(basename "$graph" .xml)=0x[0-9a-f]*;"
done | sed 's/^/        public static final /')
sed -i '$d' "$r"
printf '    public static final class navigation {\n%s\n    }\n}\n' "$navigation" >> "$r"

cat > "$target/robolectric-config/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.uc.paraguassufm
PROPERTIES
