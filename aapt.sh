#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project root: unpacks the AARs that Maven copied into
# target/aars (classes.jar onto the class paths, res/ into aapt), then makes R.java for the app,
# for each AAR package with resources and for com.hn.library with Debian's aapt, and the resource
# package that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
target=target
res=(-S src/main/res)
packages=com.hn.library
for scope in main test; do
  classes=$target/classes
  [ "$scope" = test ] && classes=$target/test-classes
  mkdir -p "$classes"
  for aar in "$target/aars/$scope"/*.aar; do
    name=$(basename "$aar" .aar)
    # An AAR that the app itself uses is already unpacked into the main classes.
    [ "$scope" = test ] && [ -f "$target/aars/main/$name.aar" ] && continue
    dir=$target/aar/$name
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    if [ "$scope" = main ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
      res+=(-S "$dir/res")
      packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    fi
  done
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.telnenia.live
PROPS
