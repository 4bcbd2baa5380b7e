/* The API server stand-in's endpoints for the jobs of area D (see ApiServer and ../shared/JOBS.md). */
package com.seltano.jkxr.server;

class RoutesD {

    static void register(ApiServer s) {
    }
}
