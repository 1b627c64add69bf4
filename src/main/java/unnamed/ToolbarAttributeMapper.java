/*
 * Registers Toolbar's inspectable properties with an Android PropertyMapper, one static method per
 * property. Each call maps a property name to an attribute id and returns the int id that the
 * mapper assigns. The caller keeps that id to write the property's value later. The methods are
 * independent of each other and can be called in any order.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public abstract class ToolbarAttributeMapper {
  public static int mapContentInsetLeft(PropertyMapper mapper) {
    // mapInt is used for the inset and margin properties, whose values are plain ints.
    return mapper.mapInt("contentInsetLeft", 2130968953);
  }

  public static int mapContentInsetRight(PropertyMapper mapper) {
    return mapper.mapInt("contentInsetRight", 2130968954);
  }

  public static int mapContentInsetStart(PropertyMapper mapper) {
    return mapper.mapInt("contentInsetStart", 2130968955);
  }

  public static int mapContentInsetStartWithNavigation(final PropertyMapper mapper) {
    return mapper.mapInt("contentInsetStartWithNavigation", 2130968956);
  }

  public static int mapTitleMarginEnd(final PropertyMapper mapper) {
    return mapper.mapInt("titleMarginEnd", 2130969990);
  }

  public static int mapTitleMarginStart(final PropertyMapper mapper) {
    return mapper.mapInt("titleMarginStart", 2130969991);
  }

  public static int mapLogo(final PropertyMapper mapper) {
    // mapObject covers the properties whose values are objects, such as the logo, titles,
    // descriptions, menu and icons.
    return mapper.mapObject("logo", 2130969414);
  }

  public static int mapLogoDescription(final PropertyMapper mapper) {
    return mapper.mapObject("logoDescription", 2130969416);
  }

  public static int mapCollapseContentDescription(final PropertyMapper mapper) {
    return mapper.mapObject("collapseContentDescription", 2130968866);
  }

  public static int mapMenu(final PropertyMapper mapper) {
    return mapper.mapObject("menu", 2130969503);
  }

  public static int mapNavigationContentDescription(final PropertyMapper mapper) {
    return mapper.mapObject("navigationContentDescription", 2130969593);
  }

  public static int mapNavigationIcon(final PropertyMapper mapper) {
    return mapper.mapObject("navigationIcon", 2130969594);
  }

  public static int mapPopupTheme(final PropertyMapper mapper) {
    // popupTheme alone is mapped with mapResourceId, so its value is read as a resource id, not a
    // plain int.
    return mapper.mapResourceId("popupTheme", 2130969651);
  }

  public static int mapSubtitle(final PropertyMapper mapper) {
    return mapper.mapObject("subtitle", 2130969837);
  }

  public static int mapTitle(final PropertyMapper mapper) {
    return mapper.mapObject("title", 2130969984);
  }

  public static int mapTitleMarginBottom(final PropertyMapper mapper) {
    return mapper.mapInt("titleMarginBottom", 2130969989);
  }

  public static int mapTitleMarginTop(final PropertyMapper mapper) {
    return mapper.mapInt("titleMarginTop", 2130969992);
  }

  public static int mapCollapseIcon(final PropertyMapper mapper) {
    return mapper.mapObject("collapseIcon", 2130968867);
  }

  public static int mapContentInsetEnd(final PropertyMapper mapper) {
    return mapper.mapInt("contentInsetEnd", 2130968951);
  }

  public static int mapContentInsetEndWithActions(final PropertyMapper mapper) {
    return mapper.mapInt("contentInsetEndWithActions", 2130968952);
  }
}
