#!/usr/bin/env bash
# The app's start: builds if needed, starts the stand-in API server from stubs/ on this machine and runs
# the app from its launcher activity on the Robolectric host (stubs/host). Screens go to target/screens/.
# Arguments: the user's actions (README), e.g. `scripts/start.sh text:数据` (the Data tab).
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${API_PORT:-8080}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test
CP=target/test-classes:target/classes:$(tr ':' '\n' < target/classpath.txt | grep -v '\.aar$' | paste -sd:)
java -cp "$CP" apiserver.ApiServer "$PORT" stubs/data > target/api-server.log 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for _ in $(seq 50); do grep -q . target/api-server.log 2>/dev/null && break; sleep 0.2; done
echo "API server on 127.0.0.1:$PORT (log, with the SMS codes: target/api-server.log)"
scripts/app-process/bin/java -Dapi.base.url="http://127.0.0.1:$PORT/" -Drobolectric.usePreinstrumentedJars=false -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote -cp "$CP" apphost.AppHost "$@"
