#!/usr/bin/env bash
# Starts the server replacement from stubs/ on this machine, then the app under Robolectric from
# the manifest's launcher, and prints the screen it shows.
set -euo pipefail
cd "$(dirname "$0")"
java stubs/server/StubServer.java &
server=$!
trap 'kill $server' EXIT
mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
