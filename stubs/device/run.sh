#!/usr/bin/env bash
# Stand-in for the phone (not a real device): builds the project and starts stubs.device.Device,
# which runs the stand-in server and the app under Robolectric and reads commands from stdin.
# Run from the project root; the server port is -Dcargo.port (default 8080) via CARGO_PORT.
set -e
cd "$(dirname "$0")/../.."
mvn -q -DskipTests test-compile >&2
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Dcargo.port="${CARGO_PORT:-8080}" \
    -cp "target/test-classes:target/classes:$(cat target/cp.txt)" org.junit.runner.JUnitCore stubs.device.Device
