#!/usr/bin/env bash
# Stand-in for the phone (not a real device): builds the project and starts stubs.device.Device,
# which runs the stand-in server and the app under Robolectric and reads commands from stdin.
# Run from the project root: bash stubs/device/run.sh  (server port: env CARGO_PORT, default 8080).
set -e
cd "$(dirname "$0")/../.."
mvn -q -DskipTests test-compile </dev/null >&2
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -XX:TieredStopAtLevel=1 -Dcargo.port="${CARGO_PORT:-8080}" \
    -cp "target/test-classes:target/classes:$(cat target/cp.txt)" org.junit.runner.JUnitCore stubs.device.Device
