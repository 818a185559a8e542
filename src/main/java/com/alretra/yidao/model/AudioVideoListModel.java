/*
 * Declares an empty model type with no fields or methods.
 */
package com.alretra.yidao.model;

public class AudioVideoListModel {
}
