/* The API server stand-in's endpoints for the jobs of area E (see ApiServer and ../shared/JOBS.md). */
package com.seltano.jkxr.server;

class RoutesE {

    static void register(ApiServer s) {
    }
}
