/*
 * Names the description kinds as offer, answer and prAnswer in JSON.
 */
package com.alrivio.vow.managers.streaming.remote

import com.fasterxml.jackson.annotation.JsonProperty

enum class SdpType {
    @JsonProperty("offer")
    OFFER,
    @JsonProperty("answer")
    ANSWER,
    @JsonProperty("prAnswer")
    PRANSWER
}
