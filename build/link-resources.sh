#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied to
# target/aar, links the app's resources with theirs into target/resources.ap_ (the apk that
# Robolectric loads), compiles the libraries' R classes, and fails when a linked id differs
# from the committed R.java.
set -euo pipefail
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
WORK=target/res
rm -rf "$WORK" && mkdir -p "$WORK/gen" "$WORK/aar" target/classes target/test-classes

overlays=() packages=()
for scope in compile test; do
    classes=target/classes
    [ $scope = test ] && classes=target/test-classes
    for aar in target/aar/$scope/*.aar; do
        dir=$WORK/aar/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $classes
        if [ $scope = compile ] && [ -d "$dir/res" ]; then
            aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
            overlays+=(-R "$dir/res.zip")
            packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
        fi
    done
done

aapt2 compile --dir src/main/res -o $WORK/app.zip
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml -A src/main/assets \
    $WORK/app.zip "${overlays[@]}" --auto-add-overlay \
    --java $WORK/gen --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    --emit-ids $WORK/ids.txt -o target/resources.ap_

# The app's R is the committed R.java; aapt2's copy of it is not compiled.
find $WORK/gen -name R.java -not -path '*/leddigitalclocklive/*' -print0 \
    | xargs -0 javac -nowarn -d target/classes

python3 - $WORK/ids.txt src/main/java/com/raltanor/digital/clock/digitalclock/leddigitalclock/clockdigital/leddigitalclocklive/R.java <<'EOF'
import re, sys
linked = {}
for line in open(sys.argv[1]):
    name, value = line.split(" = ")
    kind, entry = name.split(":")[1].split("/")
    linked[kind, entry.replace(".", "_")] = int(value, 16)
kind, wrong = None, []
for line in open(sys.argv[2]):
    m = re.search(r"class (\w+)", line) or re.search(r"int (\w+) = (\d+);", line)
    if m and m.lastindex == 1:
        kind = m.group(1)
    elif m and linked.get((kind, m.group(1)), int(m.group(2))) != int(m.group(2)):
        wrong.append("%s/%s" % (kind, m.group(1)))
if wrong:
    sys.exit("ids that differ from R.java: " + ", ".join(wrong))
EOF
