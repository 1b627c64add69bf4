#!/usr/bin/env bash
# Android resources and AARs for a Maven build, without Gradle or the Android SDK.
#   android.sh res BASEDIR BUILDDIR  run by the pom in generate-sources:
#       unpacks the AARs listed in BUILDDIR/deps.txt, puts their classes in BUILDDIR/classes,
#       links app + AAR res with Debian's aapt 1 into BUILDDIR/resources.ap_ with R.java for the
#       app and every library package, and writes Robolectric's test_config.properties
#   android.sh lock G:A:V ...        run by hand when versions change: prints the pom lines for
#       the whole dependency closure of the given roots (see the pom's android-lock block)
set -euo pipefail
mode=${1:?usage: android.sh res BASEDIR BUILDDIR | lock G:A:V...}; shift

case "$mode" in
res)
  base=$1 out=$2
  fw=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
  if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then   # Debian's aapt 10 + framework-res API 29
    if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
      echo "android.sh: installing aapt android-framework-res unzip" >&2
      { apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip; } >&2
    else
      echo "android.sh: needs: apt-get install -y aapt android-framework-res unzip" >&2; exit 1
    fi
  fi
  unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
  # deps.txt: dependency:list with absolute file names, in pom order
  deps() { sed -n "s/^ *\\($1\\)/\\1/p" "$out/deps.txt" | sed 's/ -- module .*//'; }

  classes=$out/classes gen=$out/generated-sources/r supp=$out/framework-supplement.apk
  # another dependency set: start again from an empty target/classes (no stale library classes)
  cmp -s "$out/deps.txt" "$out/aars/deps.txt" || rm -rf "$classes" "$out/aars" "$supp"

  # 1. framework-res is API 29; AndroidX/Material reference newer public framework resources
  #    (android:attr/lStar, @android:color/system_accent1_*, ...).  Build a tiny package "android"
  #    (id 0x01, aapt -x) holding the public resources of android-all's android.R that API 29 lacks,
  #    with their real ids, and give aapt both with -I.  Values are dummies: only ids reach the APK.
  if [ ! -f "$supp" ]; then
    aa=$(deps 'org\.robolectric:android-all:jar:.*' | sed 's/^[^/]*//' | head -1)
    w=$out/framework-supplement; rm -rf "$w"; mkdir -p "$w/res/values"
    aapt dump resources "$fw" | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' > "$w/api29.txt"
    "${JAVA_HOME:+$JAVA_HOME/bin/}javap" -constants -cp "$aa" 'android.R$attr' 'android.R$bool' 'android.R$color' \
        'android.R$dimen' 'android.R$drawable' 'android.R$id' 'android.R$integer' 'android.R$string' \
      | awk '/class android\.R\$/ { t = $0; sub(/.*R\$/, "", t); sub(/ .*/, "", t) }
             /static final int .* = [0-9]+;/ { v = $NF; sub(/;/, "", v); if (v > 0) printf "%s %s 0x%08x\n", t, $5, v }' \
      | awk 'NR == FNR { old[$1 " " $2] = 1; next } !old[$1 " " $2]' "$w/api29.txt" - > "$w/new.txt"
    awk 'BEGIN { print "<resources>" }
         { printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, $2, $3
           if ($1 == "attr") printf "<attr name=\"%s\"/>\n", $2
           else if ($1 == "bool") printf "<bool name=\"%s\">false</bool>\n", $2
           else if ($1 == "color") printf "<color name=\"%s\">#ff000000</color>\n", $2
           else if ($1 == "dimen") printf "<dimen name=\"%s\">0dp</dimen>\n", $2
           else if ($1 == "integer") printf "<integer name=\"%s\">0</integer>\n", $2
           else if ($1 == "string") printf "<string name=\"%s\">%s</string>\n", $2, $2
           else printf "<item type=\"%s\" name=\"%s\">%s</item>\n", $1, $2, ($1 == "id" ? "" : "#00000000") }
         END { print "</resources>" }' "$w/new.txt" > "$w/res/values/values.xml"
    echo '<manifest package="android"/>' > "$w/AndroidManifest.xml"
    aapt package -f -x -M "$w/AndroidManifest.xml" -S "$w/res" -F "$supp"
  fi

  # 2. unpack the AARs (once), make their res/ digestible for aapt 1, classes -> target/classes
  mkdir -p "$classes" "$out/aars"
  resargs=(-S "$base/src/main/res") assets=() pkgs=()
  [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  while read -r line; do
    IFS=: read -r g a t v _ <<<"${line%%:/*}"
    aar=/${line#*:/} d=$out/aars/$g-$a-$v
    if [ ! -f "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"; unz "$aar" "$d"
      if [ -d "$d/res" ]; then
        # AARs are built with aapt2, which accepts what aapt 1 rejects: <id name=x/>;
        # format= on a framework attr re-used in a <declare-styleable>; <dimen>30%</dimen>;
        # @id/x in a layout before the @+id/x that defines it; <macro> (inlined below)
        find "$d/res" -path '*/values*/*.xml' -exec sed -i \
          -e 's#<id name="\([^"]*\)"\( */>\|></id>\)#<item type="id" name="\1"/>#g' \
          -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' \
          -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\?\)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#' {} +
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        find "$d/res" -path '*/values*/*.xml' -exec cat {} + \
          | sed -n 's#.*<macro name="\([^"]*\)">\(.*\)</macro>.*#\1\t\2#p' \
          | while IFS=$'\t' read -r m val; do val=${val//\\/\\\\}; val=${val//&/\\&}
              echo "s|@macro/$m\\([\"<]\\)|${val//|/\\|}\\1|g"; done > "$d/macros.sed"
        if [ -s "$d/macros.sed" ]; then
          echo '/<macro name=/d' >> "$d/macros.sed"
          find "$d/res" -name '*.xml' -exec sed -i -f "$d/macros.sed" {} +
        fi
      fi
      touch "$d/.unpacked"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unz "$j" "$classes"; fi; done
    # pom order = dependents before their dependencies; aapt's leftmost -S wins, like Gradle's merge
    if [ -d "$d/res" ]; then resargs+=(-S "$d/res"); fi
    if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
    # a library needs an R class at run time iff its R.txt is not empty
    if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
  done < <(deps '[^ :]*:[^ :]*:aar:.*')
  rm -f "$classes/META-INF/MANIFEST.MF"
  cp "$out/deps.txt" "$out/aars/deps.txt"

  # 3. link: resources.ap_ + R.java (app package and, with the same ids, every library package)
  rm -rf "$gen"; mkdir -p "$gen"
  extra=$(IFS=:; echo "${pkgs[*]}")
  # (its log is mostly harmless noise about the two "android" packages; shown only on failure)
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$fw" -I "$supp" "${resargs[@]}" "${assets[@]}" \
    -J "$gen" -F "$out/resources.ap_" ${extra:+--extra-packages "$extra"} > "$out/aapt.log" 2>&1 || {
      grep -vE 'entry count inconsistent|beyond type entryCount|Package not found for resource #0101' "$out/aapt.log" >&2
      exit 1; }

  # the decompiled R.java in the sources stays out of the build (the pom excludes it): aapt's R wins
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)

  # kotlinc has no excludes: link every source of src/main/java that the build takes (the pom's
  # <exclude> list left out) into kt-src, the pom's source directory
  kt=$out/kt-src; rm -rf "$kt"; mkdir -p "$kt"
  sed -n 's#.*<exclude>\(.*\)</exclude>.*#\1#p' "$base/pom.xml" | sort > "$out/excludes.txt"
  (cd "$base/src/main/java" && find . -name '*.java' -o -name '*.kt') | sed 's#^\./##' | sort \
    | comm -23 - "$out/excludes.txt" \
    | while read -r f; do mkdir -p "$kt/$(dirname "$f")"; ln -s "$base/src/main/java/$f" "$kt/$f"; done

  # 4. what AGP writes for unitTests.includeAndroidResources; Robolectric reads it from the class path
  mkdir -p "$out/test-classes/com/android/tools"
  cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=$pkg
EOF
  ;;

lock)
  # Gradle-like resolution with Maven: collect POMs only (dependency:tree, nothing but POMs is
  # downloaded), take the highest version of every groupId:artifactId seen anywhere (also the
  # ones Maven omitted), pin them all in dependencyManagement (for type jar and aar: Google's POMs
  # often name an AAR as a jar, and pin siblings with [x.y.z] ranges that Maven can't reconcile)
  # and collect again until nothing changes.  The type comes from the POM's <packaging>.
  repo=${MAVEN_REPO:-$HOME/.m2/repository}
  work=$(mktemp -d); trap 'rm -rf "$work"' EXIT
  tree() {  # $1: file with g:a:type:v deps, $2: file with g:a:v pins -> appends g:a:v to $work/all
    { echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
      echo '<groupId>lock</groupId><artifactId>lock</artifactId><version>1</version><packaging>pom</packaging>'
      echo '<dependencyManagement><dependencies>'
      while IFS=: read -r g a v; do for t in jar aar; do
        echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type></dependency>"
      done; done < "$2"
      echo '</dependencies></dependencyManagement><dependencies>'
      while IFS=: read -r g a t v; do
        echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type></dependency>"
      done < "$1"
      echo '</dependencies></project>'; } > "$work/pom.xml"
    mvn -q -B -f "$work/pom.xml" -Dmaven.repo.local="$repo" \
      org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree -Dverbose -DoutputFile="$work/out" > "$work/log" 2>&1 || {
        # "Could not resolve version conflict among [... -> g:a:aar:[1.7.0,1.7.0], ...]": pin those
        grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:[a-z]+:\[[^],]+' "$work/log" | sed 's/:[a-z]*:\[/:/' \
          | cat "$2" - | sort -t: -k1,2 -k3,3V | awk -F: '{m[$1":"$2]=$3} END{for(k in m) print k":"m[k]}' > "$2.tmp"
        if ! grep -q 'Could not resolve version conflict' "$work/log" || cmp -s <(sort "$2") <(sort "$2.tmp"); then
          cat "$work/log" >&2; exit 1; fi
        mv "$2.tmp" "$2"; tree "$1" "$2"; return; }
    grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:[a-z]+(:[A-Za-z0-9_.-]+)?:[^: ]+:(compile|runtime|provided|system|test)' "$work/out" \
      | awk -F: '{print $1":"$2":"$(NF-1)}' | grep -v '^org\.jetbrains\.kotlin:kotlin-stdlib' >> "$work/all"
    # what a pin overrode still counts: "(version managed from 2.6.1)"
    sed -nE 's/.*[ (]([A-Za-z0-9_.-]+):([A-Za-z0-9_.-]+):[a-z]+:.*version managed from \[?([^],;)]+).*/\1:\2:\3/p' "$work/out" >> "$work/all"
  }
  maxv() {  # $work/all (first-seen order) -> g:a:maxversion, same order
    sort -t: -k1,2 -k3,3V "$work/all" | awk -F: '{m[$1":"$2]=$3} END{for(k in m) print k":"m[k]}' > "$work/max"
    awk -F: 'NR==FNR{m[$1":"$2]=$3; next} !seen[$1":"$2]++ {print $1":"$2":"m[$1":"$2]}' "$work/max" "$work/all"
  }
  typed() {  # g:a:v -> g:a:type:v (type from packaging; pom-packaged ones dropped)
    while IFS=: read -r g a v; do
      pom=$repo/${g//.//}/$a/$v/$a-$v.pom
      [ -f "$pom" ] || { echo "android.sh lock: $g:$a:$v is not in the Maven repository" >&2; exit 1; }
      p=$(sed -n 's:.*<packaging>\(.*\)</packaging>.*:\1:p' "$pom" | head -1)
      case "$p" in aar) echo "$g:$a:aar:$v";; pom) ;; *) echo "$g:$a:jar:$v";; esac
    done
  }
  : > "$work/all"; : > "$work/pins0"
  for c in "$@"; do IFS=: read -r g a v <<<"$c"; echo "$g:$a:pom:$v"; done > "$work/roots"
  tree "$work/roots" "$work/pins0"
  cat "$work/pins0" >> "$work/all"; maxv > "$work/pins"
  for round in 1 2 3 4 5 6; do
    typed < "$work/pins" > "$work/deps"
    : > "$work/all"; tree "$work/deps" "$work/pins"
    cat "$work/pins" >> "$work/all"; maxv > "$work/next"
    cmp -s "$work/pins" "$work/next" && break
    mv "$work/next" "$work/pins"
  done
  typed < "$work/pins" | while IFS=: read -r g a t v; do
    echo "    <dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done
  ;;
*) echo "usage: $0 res BASEDIR BUILDDIR | lock G:A:V..." >&2; exit 2;;
esac
