/*
 * Declares an empty serializable class with no fields or behaviour.
 */
package com.cyvirex.selltogether.bean

import java.io.Serializable

class CommonBean() : Serializable
