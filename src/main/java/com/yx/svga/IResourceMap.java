package com.yx.svga;

/**
 * Tells SvgaManager where the SVGA file of a resource (gift) id is stored.
 */
public interface IResourceMap {
    String convertIdToPath(int resourceId);
}
