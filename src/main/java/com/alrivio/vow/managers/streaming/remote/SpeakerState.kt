/*
 * Gives the two presence values a speaker can have: online or offline.
 */
package com.alrivio.vow.managers.streaming.remote

enum class SpeakerState { ONLINE, OFFLINE }
