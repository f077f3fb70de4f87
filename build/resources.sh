#!/bin/bash
# Unpacks the AAR libraries (classes into target/classes, res for aapt), runs Debian's aapt
# over src/main/res and the libraries' res into target/resources.ap_ and the R classes, and
# writes ButterKnife's R2 (a copy of the app's R) for the modules that use it.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r
RES=(); PKGS=()
for aar in $T/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ]; then
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_
for p in com.yy.editinformation com.miriria.module_login_register; do
  dir=$T/generated-sources/r/${p//.//}
  mkdir -p $dir
  sed -e "s/^package com.seldelio.chdr;/package $p;/" -e 's/public final class R /public final class R2 /' \
    -e 's/public static int /public static final int /' $T/generated-sources/r/com/seldelio/chdr/R.java > $dir/R2.java
done
