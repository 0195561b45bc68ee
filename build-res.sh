#!/bin/sh
# Links the resources with R.java's ids; puts androidx.test:monitor on the test class path.
set -e
m2=$1
mkdir -p target/test-classes
awk '/static final class/ { t = $5 } /public static int/ { sub(";", "", $6); printf "com.ralnerex.science12257:%s/%s = 0x%x\n", t, $4, $6 }' \
    src/main/java/com/ralnerex/science12257/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I "$m2/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" \
    --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids.txt -o target/app.ap_
cd target/test-classes
jar xf "$m2/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
jar xf classes.jar
rm classes.jar
