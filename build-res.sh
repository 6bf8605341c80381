#!/bin/bash
# Turns the AARs/apklibs Maven resolved into things javac and Robolectric can use.
#   $1 = target dir, $2 = project dir (default: its parent).  Reads target/aars-main.txt and target/aars-all.txt (written by
#   dependency:build-classpath, ':'-separated, dependents before their dependencies).
set -euo pipefail
T=$1; B=${2:-$(dirname "$T")}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FRAMEWORK ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
# aapt1 (Android 10) lacks three aapt2 leniencies that AARs (and modern app res) rely on:
#  <id name=".."/> short form; android: attrs re-declared with a format inside declare-styleable;
#  forward references to ids (@id/x used before @+id/x): turn every @id/ into @+id/ outside values
aapt1_compat() {
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}
X=$T/aar; GEN=$T/generated-sources/aapt
rm -rf "$X" "$GEN" "$T/generated-sources/apklib"; mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes"
tr ':' '\n' < "$T/aars-main.txt" | sed '/^$/d' > "$T/aars-main.lst"
tr ':' '\n' < "$T/aars-all.txt"  | sed '/^$/d' > "$T/aars-all.lst"
mkdir -p "$X/app"; cp -r "$B/src/main/res" "$X/app/res"; aapt1_compat "$X/app/res"
RES=(); PKGS=()
while read -r f; do
  d=$X/$(basename "$f"); mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  # classes go to main output unless the AAR is test-scope only (e.g. androidx.test:monitor)
  out=$T/test-classes; grep -qxF "$f" "$T/aars-main.lst" && out=$T/classes
  case "$f" in
    *.aar)
      [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out"
      for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done ;;
    *.apklib)  # source library (ViewPagerIndicator): compile its sources, moved from support-v4 to AndroidX
      mkdir -p "$T/generated-sources/apklib"; cp -r "$d/src/." "$T/generated-sources/apklib/"
      find "$T/generated-sources/apklib" -name '*.java' -exec sed -i \
        -e 's/android\.support\.v4\.view\.ViewPager/androidx.viewpager.widget.ViewPager/g' \
        -e 's/android\.support\.v4\.view\.PagerAdapter/androidx.viewpager.widget.PagerAdapter/g' \
        -e 's/android\.support\.v4\.view\./androidx.core.view./g' \
        -e 's/private boolean hasDividerBeforeChildAt/protected boolean hasDividerBeforeChildAt/' {} + ;;
  esac
  [ -d "$d/res" ] && aapt1_compat "$d/res"
  # overlay -S for every library res/, and an R class (--extra-packages) for every library with resources
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done < "$T/aars-all.lst"
# Minimal manifest merge (what Gradle's merger would give): library <application> children and
# permissions join the app manifest; same-named components get their meta-data unioned (Firebase's
# ComponentDiscoveryService needs that); ${applicationId} is replaced. Test-only AARs stay out.
python3 - "$B/src/main/AndroidManifest.xml" "$T/AndroidManifest.xml" $(sed 's#^.*/##' "$T/aars-main.lst" | sed "s#^#$X/#; s#\$#/AndroidManifest.xml#") <<'PY'
import sys, os, xml.etree.ElementTree as ET
A = '{http://schemas.android.com/apk/res/android}'
ET.register_namespace('android', A[1:-1]); ET.register_namespace('tools', 'http://schemas.android.com/tools')
app = ET.parse(sys.argv[1]); root = app.getroot(); pkg = root.get('package'); appl = root.find('application')
key = lambda e: (e.tag, e.get(A + 'name'))
def merge(dst, src):
    have = {key(c): c for c in dst}
    for c in src:
        if key(c) not in have: dst.append(c); have[key(c)] = c
        elif c.tag != 'uses-sdk': merge(have[key(c)], c)
for lib in sys.argv[3:]:
    if not os.path.exists(lib): continue
    l = ET.parse(lib).getroot()
    merge(root, [c for c in l if c.tag in ('uses-permission', 'uses-feature', 'queries')])
    if l.find('application') is not None: merge(appl, l.find('application'))
for e in root.iter():
    for k, v in e.attrib.items(): e.set(k, v.replace('${applicationId}', pkg))
app.write(sys.argv[2], encoding='utf-8', xml_declaration=True)
PY
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$T/AndroidManifest.xml" -S "$X/app/res" "${RES[@]}" \
  $( [ -d "$B/src/main/assets" ] && echo -A "$B/src/main/assets" ) \
  -I $FRAMEWORK -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.ap_"
echo "aapt: $(ls "$T/resources.ap_") ; R classes for $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
# the app's R classes; the JVM resolves com.x.R$id.foo through the superclass. Append to build-res.sh:
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/AndroidManifest.xml" | head -1)
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
TYPES=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in ${EXTRA//:/ }; do
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done; echo "}"; } > "$GEN/${p//.//}/R.java"
done
