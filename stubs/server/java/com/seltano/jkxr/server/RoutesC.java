/* The API server stand-in's endpoints for the jobs of area C (see ApiServer and ../shared/JOBS.md). */
package com.seltano.jkxr.server;

class RoutesC {

    static void register(ApiServer s) {
    }
}
