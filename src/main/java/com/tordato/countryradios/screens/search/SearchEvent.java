package com.tordato.countryradios.screens.search;

/**
 * One-off events of the search screens: show all results of a type, or an item was picked.
 */
public interface SearchEvent {
}
