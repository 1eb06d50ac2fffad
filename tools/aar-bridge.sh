#!/usr/bin/env bash
# aar-bridge.sh — make Android AAR dependencies usable by plain Maven, and compile Android resources.
#
#   aar-bridge.sh bridge <localRepo> <app-pom> <outDir> [offline=true|false]
#       Run by the root pom (exec:exec, phase validate, not inherited) before the app module resolves.
#       1. `mvn dependency:tree` on the app pom (collection only: needs POMs, no jars); repeated until it passes.
#       2. Rewrites, in place in the local repository, every POM that Maven cannot use as published:
#          <packaging>aar</packaging> -> jar, drops <type>aar</type>, turns exact ranges [x] into x
#          (the mirror's maven-metadata.xml lacks versions, so ranges fail; alignment is kept by the
#          dependencyManagement pins of the root pom).
#       3. For every AAR in the final graph: downloads the .aar (one nested mvn run), puts its classes.jar
#          (or an empty jar for KMP root AARs that hold only a manifest) at <a>-<v>.jar beside the POM,
#          registers it as locally installed, and keeps res/, R.txt, AndroidManifest.xml in <localRepo>/.aar-bridge.
#       4. Writes <outDir>/aars.txt: "g:a:v<TAB>extracted-dir<TAB>package" in graph order.
#       Cached by a key over both poms and this script; a second run with the same key does nothing.
#
#   aar-bridge.sh res <aars.txt> <manifest> <resDir> <genDir> <apkOut> <testClassesDir> <package>
#       Run by the app pom (exec:exec, phase generate-sources). aapt (Debian package `aapt`) links the app's
#       res/ with every AAR's res/ into <apkOut>, writes R.java for the app package and each AAR package
#       (--extra-packages, same ids everywhere), and writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail

log() { echo "[aar-bridge] $*" >&2; }

cmd_bridge() {
  local REPO=$1 APP_POM=$2 OUT=$3 OFFLINE=${4:-false}; OFFLINE=${OFFLINE#offline=}
  REPO=$(cd "$REPO" 2>/dev/null && pwd || { mkdir -p "$REPO" && cd "$REPO" && pwd; })
  APP_POM=$(cd "$(dirname "$APP_POM")" && pwd)/$(basename "$APP_POM")
  mkdir -p "$OUT"; OUT=$(cd "$OUT" && pwd)
  local CACHE="$REPO/.aar-bridge"; mkdir -p "$CACHE/state" "$CACHE/x"
  local SELF; SELF=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)/$(basename "${BASH_SOURCE[0]}")
  local ROOT_POM; ROOT_POM=$(dirname "$(dirname "$APP_POM")")/pom.xml
  local KEY; KEY=$(cat "$APP_POM" "$ROOT_POM" "$SELF" | sha256sum | cut -c1-32)

  # ---- cache hit: nothing changed since a successful run with this local repo
  if [ -f "$CACHE/state/$KEY" ]; then
    local ok=1
    while IFS=$'\t' read -r gav dir pkg; do
      IFS=: read -r g a v <<<"$gav"
      [ -f "$REPO/${g//.//}/$a/$v/$a-$v.jar" ] || { ok=0; break; }
    done < "$CACHE/state/$KEY"
    if [ $ok = 1 ]; then cp "$CACHE/state/$KEY" "$OUT/aars.txt"; log "up to date ($(wc -l < "$OUT/aars.txt") AARs)"; return 0; fi
  fi

  local MVN=(mvn -B -q -Dmaven.repo.local="$REPO" -f "$APP_POM")
  [ "$OFFLINE" = true ] && MVN+=(-o)
  local TGF="$OUT/tree.tgf" pass=0 changed tree_ok
  while :; do
    pass=$((pass + 1))
    [ $pass -gt 8 ] && { log "dependency graph did not settle after 8 passes; see $OUT/tree.log"; cat "$OUT/tree.log" >&2; return 1; }
    rm -f "$TGF"
    if "${MVN[@]}" dependency:tree -DoutputType=tgf -DoutputFile="$TGF" >"$OUT/tree.log" 2>&1; then tree_ok=1; else tree_ok=0; fi
    changed=$(rewrite_poms "$REPO")
    log "pass $pass: tree $([ $tree_ok = 1 ] && echo ok || echo failed), POMs rewritten: $changed"
    [ $tree_ok = 1 ] && [ "$changed" = 0 ] && break
    if [ $tree_ok = 0 ] && [ "$changed" = 0 ]; then grep -E 'ERROR|WARN' "$OUT/tree.log" | head -20 >&2; return 1; fi
  done
  # Maven takes the nearest version, Gradle the highest: list what the graph downgrades, to pin in dependencyManagement
  if "${MVN[@]}" dependency:tree -Dverbose -DoutputFile="$OUT/tree-verbose.txt" >/dev/null 2>&1; then
    sed -n 's/.*(\([^ ]*\) - omitted for conflict with \([^)]*\)).*/\1 \2/p' "$OUT/tree-verbose.txt" | sort -u |
    while read -r want got; do
      IFS=: read -r g a t v s <<<"$want"
      [ "$v" != "$got" ] && [ "$(printf '%s\n%s\n' "$v" "$got" | sort -V | tail -1)" = "$v" ] &&
        log "WARNING: $g:$a resolved to $got but $v is asked for: pin it in dependencyManagement" || true
    done
  fi

  # ---- AARs in the final graph (nodes whose POM we marked as having been an AAR)
  local -a need=() all=() missing=()
  local line gav g a v pomf
  while read -r line; do
    [ "$line" = "#" ] && break
    gav=${line#* }; gav=${gav%% *}
    IFS=: read -r -a p <<<"$gav"
    # g:a:type:version[:scope] or g:a:type:classifier:version[:scope]
    if [ ${#p[@]} -ge 6 ]; then continue; fi   # classified artifacts are never AARs here
    g=${p[0]} a=${p[1]} v=${p[3]}
    pomf="$REPO/${g//.//}/$a/$v/$a-$v.pom"
    # Maven only warns when a POM is missing and goes on with no dependencies: make that an error
    if [ ! -f "$pomf" ] && [ ${#p[@]} -ge 5 ]; then missing+=("$g:$a:$v"); continue; fi
    [ -f "$pomf" ] && grep -q 'aar-bridge: packaging was aar' "$pomf" || continue
    all+=("$g:$a:$v")
    [ -f "$REPO/${g//.//}/$a/$v/$a-$v.jar" ] && [ -f "$CACHE/x/$g/$a/$v/.done" ] || need+=("$g:$a:$v")
  done < "$TGF"

  if [ ${#missing[@]} -gt 0 ]; then
    log "ERROR: the repository serves no POM for: ${missing[*]}"
    log "pick versions that are served (see maven-metadata-central.xml beside them) and pin them in dependencyManagement"
    return 1
  fi
  if [ ${#need[@]} -gt 0 ]; then
    log "fetching ${#need[@]} AARs"
    local FETCH="$OUT/fetch"; rm -rf "$FETCH"; mkdir -p "$FETCH/aars"
    {
      echo '<project><modelVersion>4.0.0</modelVersion><groupId>aar-bridge</groupId><artifactId>fetch</artifactId><version>0</version><packaging>pom</packaging>'
      echo '<build><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version>'
      echo '<executions><execution><id>fetch</id><phase>validate</phase><goals><goal>copy</goal></goals><configuration>'
      echo "<outputDirectory>$FETCH/aars</outputDirectory><prependGroupId>true</prependGroupId><artifactItems>"
      for x in "${need[@]}"; do IFS=: read -r g a v <<<"$x"
        echo "<artifactItem><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type></artifactItem>"; done
      echo '</artifactItems></configuration></execution></executions></plugin></plugins></build></project>'
    } > "$FETCH/pom.xml"
    local FMVN=(mvn -B -q -Dmaven.repo.local="$REPO" -f "$FETCH/pom.xml" validate)
    [ "$OFFLINE" = true ] && FMVN+=(-o)
    "${FMVN[@]}" >"$OUT/fetch.log" 2>&1 || { cat "$OUT/fetch.log" >&2; return 1; }
    local empty="$FETCH/empty"; mkdir -p "$empty"
    for x in "${need[@]}"; do IFS=: read -r g a v <<<"$x"
      local d="$CACHE/x/$g/$a/$v" dst="$REPO/${g//.//}/$a/$v"
      rm -rf "$d"; mkdir -p "$d"
      (cd "$d" && jar xf "$FETCH/aars/$g.$a-$v.aar")
      if [ -f "$d/classes.jar" ]; then cp "$d/classes.jar" "$dst/$a-$v.jar"
      else (cd "$empty" && jar cf "$dst/$a-$v.jar" -C "$empty" .); fi   # KMP root AAR: manifest only
      if ls "$d"/libs/*.jar >/dev/null 2>&1; then   # e.g. emoji2's repackaged flatbuffers: merge into the jar
        local lj t="$FETCH/libs-tmp"
        for lj in "$d"/libs/*.jar; do rm -rf "$t"; mkdir -p "$t"; (cd "$t" && jar xf "$lj" && rm -rf META-INF/MANIFEST.MF && jar uf "$dst/$a-$v.jar" -C "$t" .); done
      fi
      # aapt 1 (Debian) knows <item type="id" name="x"/> but not the newer <id name="x"/>
      grep -rlZ --include='*.xml' '<id name=' "$d/res" 2>/dev/null | xargs -0 -r sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' || true
      # register as locally installed, as install:install-file would
      grep -q "^$a-$v.jar>=" "$dst/_remote.repositories" 2>/dev/null || echo "$a-$v.jar>=" >> "$dst/_remote.repositories"
      touch "$d/.done"
    done
  fi

  : > "$OUT/aars.txt"
  for x in "${all[@]}"; do IFS=: read -r g a v <<<"$x"
    local d="$CACHE/x/$g/$a/$v" pkg=""
    [ -f "$d/AndroidManifest.xml" ] && pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    printf '%s\t%s\t%s\n' "$x" "$d" "$pkg" >> "$OUT/aars.txt"
  done
  cp "$OUT/aars.txt" "$CACHE/state/$KEY"
  log "${#all[@]} AARs bridged (${#need[@]} new)"
}

# Rewrite POMs that plain Maven cannot use; prints how many were changed.
rewrite_poms() {
  local REPO=$1 n=0 f
  while IFS= read -r -d '' f; do
    grep -q 'aar-bridge:' "$f" && continue
    local android=0
    grep -q '<packaging>aar</packaging>' "$f" && android=1
    case "$f" in "$REPO"/androidx/*|"$REPO"/com/google/android/*) android=1 ;; esac
    grep -q '<type>aar</type>' "$f" && android=1
    [ $android = 1 ] || continue
    local mark='<!-- aar-bridge: rewritten -->'
    grep -q '<packaging>aar</packaging>' "$f" && mark='<!-- aar-bridge: rewritten; aar-bridge: packaging was aar -->'
    sed -i -e 's#<packaging>aar</packaging>#<packaging>jar</packaging>#' \
           -e '/^[[:space:]]*<type>aar<\/type>[[:space:]]*$/d' -e 's#<type>aar</type>##' \
           -e 's#<version>\[\([^],[]*\)\]</version>#<version>\1</version>#' \
           -e "s#<modelVersion>4.0.0</modelVersion>#<modelVersion>4.0.0</modelVersion>\n  $mark#" "$f"
    n=$((n + 1))
  done < <(grep -rlZ --include='*.pom' -E '<packaging>aar</packaging>|<type>aar</type>|<version>\[[^],[]*\]</version>' "$REPO" 2>/dev/null || true)
  echo $n
}

cmd_res() {
  local AARS=$1 MANIFEST=$2 RES=$3 GEN=$4 APK=$5 TESTCLASSES=$6 PKG=$7
  local AAPT=${AAPT:-aapt}
  command -v "$AAPT" >/dev/null || { log "aapt not found: apt-get install aapt android-framework-res"; return 1; }
  local FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
  mkdir -p "$GEN" "$(dirname "$APK")" "$TESTCLASSES/com/android/tools"
  local -a S=(-S "$RES") ; local pkgs="" g a v d pkg
  while IFS=$'\t' read -r gav d pkg; do
    [ -d "$d/res" ] && [ -s "$d/R.txt" ] && S+=(-S "$d/res")
    [ -n "$pkg" ] && [ -s "$d/R.txt" ] && [ "$pkg" != "$PKG" ] && case ":$pkgs:" in *":$pkg:"*) ;; *) pkgs="${pkgs:+$pkgs:}$pkg" ;; esac
  done < "$AARS"
  # Minimal manifest merge: the app manifest plus the <activity> entries of the AARs' manifests
  # (ui-test-manifest's ComponentActivity, for createComposeRule()); providers/receivers are left out.
  local MERGED; MERGED="$(dirname "$APK")/AndroidManifest.xml" acts=""
  while IFS=$'\t' read -r gav d pkg; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    local act; act=$(PKG="$pkg" APP="$PKG" perl -0777 -ne 'while (/(<activity\b[^>]*\/>|<activity\b[^>]*>.*?<\/activity>)/sg) {
        my $a = $1; $a =~ s/android:name="\./android:name="$ENV{PKG}./g; $a =~ s/\$\{applicationId\}/$ENV{APP}/g; print "        $a\n" }' "$d/AndroidManifest.xml")
    [ -n "$act" ] && acts+="$act"$'\n'
  done < "$AARS"
  ACTS="$acts" perl -0777 -pe 's#</application>#$ENV{ACTS}    </application>#' "$MANIFEST" > "$MERGED"
  # Debian's framework-res.apk is API 29; androidx.core's res names android:lStar (API 31). A second -I with a
  # one-attribute "android" package at the real id (android.R.attr.lStar = 0x01010647) lets aapt link it.
  local FWX; FWX="$(dirname "$APK")/fw-extra"
  rm -rf "$FWX"; mkdir -p "$FWX/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$FWX/AndroidManifest.xml"
  printf '%s\n' '<resources>' '  <attr name="lStar" format="float"/>' '  <public type="attr" name="lStar" id="0x01010647"/>' '</resources>' > "$FWX/res/values/attrs.xml"
  "$AAPT" package -f -x -M "$FWX/AndroidManifest.xml" -S "$FWX/res" -F "$FWX.apk" >"$FWX.log" 2>&1 || { cat "$FWX.log" >&2; return 1; }
  rm -rf "$GEN"; mkdir -p "$GEN"
  "$AAPT" package -f -m -I "$FWX.apk" --auto-add-overlay --no-version-vectors \
      -M "$MERGED" -I "$FW" "${S[@]}" -J "$GEN" ${pkgs:+--extra-packages "$pkgs"} -F "$APK" \
      >"$APK.log" 2>&1 || { grep -v '^ResourceType W' "$APK.log" >&2; return 1; }   # W lines: lookups of the lStar stub, harmless
  cat > "$TESTCLASSES/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$APK
android_merged_manifest=$MERGED
android_custom_package=$PKG
EOF
  log "aapt: $(( ${#S[@]} / 2 )) res dirs, R for $PKG + $(tr ':' '\n' <<<"$pkgs" | grep -c .) library packages"
}

case "${1:-}" in
  bridge) shift; cmd_bridge "$@" ;;
  res) shift; cmd_res "$@" ;;
  *) echo "usage: $0 bridge|res ..." >&2; exit 2 ;;
esac
