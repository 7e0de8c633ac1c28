package com.garlano.ituner.repositories.hometabs;

/**
 * Key of a radio shown in a home tab.
 */
public interface RadioKey {
}
