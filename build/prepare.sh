#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after copy-dependencies has put the AARs in target/aars.
# 1. jetifies the AARs built on the old support library (album, vlayout) with build/Jetify.java;
# 2. puts each AAR's classes.jar (and libs/*.jar) on the class path: target/classes, test AARs target/test-classes;
# 3. compiles every AAR's res and src/main/res with aapt2 and links them against Debian's framework-res.apk into
#    target/resources.ap_, writing R.java for the app and for each library package into the source copy;
# 4. writes Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
BASE=$PWD
T=${1:-$BASE/target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.cyvirex.selltogether
# Packages whose R.java the first commit holds: aapt2 must not write them again.
OWN_R="androidx.cardview androidx.lifecycle.runtime androidx.lifecycle.ktx"
JETIFY="com.yanzhenjie.album com.alibaba.android.vlayout"

mkdir -p "$T/classes" "$T/test-classes" "$T/aar-x" "$T/flat" "$T/src"

# 1 + 2
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in "$T"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    x=$T/aar-x/$name
    if [ ! -f "$x/.done" ]; then
      rm -rf "$x"; mkdir -p "$x"
      src=$aar
      for j in $JETIFY; do
        if [ "${name#$j}" != "$name" ]; then
          src=$T/aar-x/$name-jetified.aar
          java -cp "$T/jetifier/*" "$BASE/build/Jetify.java" "$aar" "$src"
        fi
      done
      (cd "$x" && unzip -qo "$src")
      for jar in "$x"/classes.jar "$x"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$dest" && unzip -qqo "$jar" -x "META-INF/*" || [ $? = 11 ])
      done
      touch "$x/.done"
    fi
  done
done

# 3
libflats=()
extra=()
for x in "$T"/aar-x/*/; do
  name=$(basename "$x")
  [ -f "$x/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  case " $OWN_R " in *" $pkg "*) ;; *) [ -n "$pkg" ] && [ -d "$x/res" ] && extra+=("$pkg");; esac
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    flat=$T/flat/$name.zip
    [ -f "$flat" ] || aapt2 compile --dir "$x/res" -o "$flat"
    libflats+=(-R "$flat")
  fi
done
rm -f "$T/flat/app.zip"
aapt2 compile --dir "$BASE/src/main/res" -o "$T/flat/app.zip"
mkdir -p "$T/r-gen"
rm -rf "$T/r-gen"/*
aapt2 link -I "$FRAMEWORK" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${libflats[@]}" -R "$T/flat/app.zip" \
  --java "$T/r-gen" --custom-package "$APP_PACKAGE" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -o "$T/resources.ap_"
cp -r "$T/r-gen"/. "$T/src/"

# 4
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
