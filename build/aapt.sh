#!/bin/bash
# Unpacks the AndroidX and Material AARs (copied by maven-dependency-plugin into target/aar), puts
# their classes on the class path, and compiles the app's and the AARs' resources with Debian's aapt into the R classes
# (target/generated-sources/r) and the resource apk that Robolectric reads (target/resources.ap_).
set -e
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
if [ ! -e $T/aar.stamp ] || [ pom.xml -nt $T/aar.stamp ]; then
  for a in $T/aar/*.aar; do
    d=${a%.aar}
    rm -rf "$d" && unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] || continue
    case "$d" in
      */monitor-*) dest=$T/test-classes ;;
      *) dest=$T/classes ;;
    esac
    unzip -qo "$d/classes.jar" -d $dest
  done
  touch $T/aar.stamp
fi
res=() pkgs=()
for d in $T/aar/*/; do
  case "$d" in */monitor-*) continue ;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "$extra"
