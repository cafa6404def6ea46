#!/usr/bin/env bash
# Build step run by Maven before compiling: puts the classes of each AAR in target/aar on the class
# path, compiles the app's and the AARs' resources with the app's assets through aapt into the
# resources apk that Robolectric reads, and writes R for the app and for each library package.
set -euo pipefail
t=target
rm -rf $t/aars $t/generated-sources/r
mkdir -p $t/aars $t/generated-sources/r $t/classes/com/android/tools
res=(-S src/main/res)
packages=()
for aar in $t/aar/*.aar; do
    dir=$t/aars/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d $t/classes; fi
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
# The generated R classes take the place of any that a library ships.
find $t/classes \( -name R.class -o -name 'R$*.class' \) -delete
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
    -J $t/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $t/resources.ap_
cat > $t/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=galvivan.mcpeweapons.minecraftaddons
EOF
