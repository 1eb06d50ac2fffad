#!/usr/bin/env bash
# sources.sh <srcDir> <readme> <outDir>
# Copies <srcDir> to <outDir>, less the files and folders that README's section "Left out of the build" names
# (lines "- `path` ...", paths under src/main/java; a folder ends with /). That section is the one list of them.
set -euo pipefail
SRC=$1 README=$2 OUT=$3
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$SRC/." "$OUT/"
n=0
while read -r p; do
  [ -e "$OUT/$p" ] || { echo "[sources] README names $p, which is not under $SRC" >&2; exit 1; }
  rm -rf "${OUT:?}/$p"; n=$((n + 1))
done < <(sed -n '/^## Left out of the build/,/^## /p' "$README" | sed -n 's/^- `\([^`]*\)`.*/\1/p')
echo "[sources] $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files in the build, $n entries left out" >&2
