#!/bin/bash
set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target
sed -n '/.*class \(.*\) {/{s//\1/;h};/int/{G;s/.*int \(.*\) = \(.*\);\n\(.*\)/com.renrania.books22818:\3\/\1 = \2/p}' src/main/java/com/renrania/books22818/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I target/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_
unzip -qo target/monitor-*.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test "$@"
