/*
 * Declares one empty public class with no fields, methods or behavior.
 */
package com.bumptech.glide.annotation.compiler;

public class GlideIndexer_GlideModule_com_zalvetro_easydev_glide_OkHttpLibraryGlideModule {
}
