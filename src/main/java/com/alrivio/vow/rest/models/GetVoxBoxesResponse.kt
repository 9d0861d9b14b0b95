/*
 * Reply to list_vox_boxes: a success flag and the vox box list.
 */
package com.alrivio.vow.rest.models

class GetVoxBoxesResponse(val success : Boolean, val vox_boxes : List<VoxBoxModel>)
