#!/usr/bin/env bash
# Run by pom.xml. aar: unpacks the AARs' classes, builds resources and R. dedup: drops kapt's copies
# of the Hilt files checked in under src/main/java.
set -eu
if [ "$1" = dedup ]; then
  (cd src/main/java && find . -name '*.java') | while read -r f; do rm -f "target/generated-sources/kapt/compile/$f"; done
  exit 0
fi
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt && command -v unzip && [ -f $fw ] || { apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip; }
rm -rf target/classes target/x target/r && mkdir -p target/classes target/r
res=() pkgs=()
for a in target/aar/*.aar; do
  d=target/x/$(basename "$a" .aar)
  mkdir -p "$d" && unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  if [ -n "$(ls "$d/res" 2>/dev/null)" ]; then
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
aapt package -f --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I $fw -F target/res.apk -m -J target/r
javac -nowarn -d target/classes $(find target/r -name R.java)
