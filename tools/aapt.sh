#!/bin/sh
# Makes R (app, com.raltazo.mvvm and every AAR's package) and the resource package Robolectric reads.
# Usage: tools/aapt.sh <out dir>   (run from the project root, after android-libs is built)
set -e
out=${1:-target}
libs=android-libs/target/aar
args=""
pkgs="com.raltazo.mvvm"
for d in "$libs"/*; do
  [ -d "$d/res" ] && args="$args -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case "$p" in
    ""|androidx.cardview|androidx.lifecycle.ktx|androidx.lifecycle.viewmodel.ktx|androidx.savedstate.ktx) ;;
    *) pkgs="$pkgs:$p" ;;
  esac
done
rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $args \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$pkgs"
