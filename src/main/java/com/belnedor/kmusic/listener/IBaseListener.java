package com.belnedor.kmusic.listener;

/**
 * Marker for the listeners that screens hand to their adapters.
 */
public interface IBaseListener {
}
