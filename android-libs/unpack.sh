#!/bin/sh
# Unzips each copied AAR into aar/<name>/ and its classes (and libs/*.jar) into classes/;
# SmartRefreshLayout's classes go to smart.jar first, for the AndroidX rename in the POM.
set -e
rm -rf aar smart-classes && mkdir -p aar classes smart-classes
for f in aars/*.aar; do
  n=$(basename "$f" .aar)
  mkdir -p "aar/$n" && unzip -qo "$f" -d "aar/$n"
  case "$n" in
    refresh-*) dest=smart-classes ;;
    *) dest=classes ;;
  esac
  for j in "aar/$n"/classes.jar "aar/$n"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF'; fi
  done
  # aapt1 does not know <id name="x"/> in values, nor a format given to an android: attribute
  if [ -d "aar/$n/res" ]; then
    find "aar/$n/res" -name "*.xml" -path "*values*" -exec sed -i -e "s/<id name=/<item type=\"id\" name=/g" -e "s#</id>#</item>#g" \
      -e "s/<attr format=\"[a-z|]*\" name=\"android:/<attr name=\"android:/g" {} +
  fi
done
rm -f smart.jar && jar cf smart.jar -C smart-classes .
