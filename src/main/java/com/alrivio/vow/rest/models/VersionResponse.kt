/*
 * Carries a success flag and an integer minimum version, min_version.
 */
package com.alrivio.vow.rest.models

class VersionResponse(val success: Boolean, val min_version: Int)
