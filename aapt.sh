#!/bin/sh
# Makes com.browserFx.R, the support library's R classes and the resource package that Robolectric
# reads, from src/main/res and the support library's AARs in $3. Their classes go in with the app's
# own, in $4, as an APK would hold them.
# Usage: aapt.sh <R source folder> <resource package> <AAR folder> <classes folder>
set -e
r=$1 apk=$2 aars=$3 classes=$4
mkdir -p "$r" "$classes"
packages=
set --
for aar in "$aars"/*.aar; do
	dir=${aar%.aar}
	mkdir -p "$dir"
	(cd "$dir" && jar xf "$aar")
	(cd "$classes" && jar xf "$dir/classes.jar")
	if [ -d "$dir/res" ]; then
		set -- "$@" -S "$dir/res"
	fi
	if [ -s "$dir/R.txt" ]; then
		packages=$packages${packages:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
	fi
done
aapt package -f -m -J "$r" -M src/main/AndroidManifest.xml -S src/main/res "$@" --auto-add-overlay --extra-packages "$packages" \
	-I /usr/share/android-framework-res/framework-res.apk -F "$apk"
