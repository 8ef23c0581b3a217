/*
 * Holds one entry's id, its keywords text and two image string fields.
 */
package com.cyvirex.selltogether.bean

import java.io.Serializable

class MustTakeSpecialAreaNkdBean(
    var Id: Int,
    var Keywords: String,
    var H5Banner: String,
    var AppIndexImage: String
) : Serializable
