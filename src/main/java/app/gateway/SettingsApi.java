package app.gateway;

import collect.dto.CollectCreateDto;
import collect.dto.CollectEditDto;
import collect.dto.CollectItemsDto;

/**
 * Every method is typed Object; callers must cast results themselves, since the interface fixes no
 * return type for any call.
 */
public interface SettingsApi {
    Object setFlag(CollectCreateDto collectCreateDto);

    Object getSetting(String key);

    Object getPreset(int id);

    Object putAlias(CollectItemsDto collectItemsDto, String key);

    Object setCount(String key, int count);

    Object setValue(String key, CollectEditDto collectEditDto);

    Object removeAlias(CollectItemsDto collectItemsDto, String key);

    Object removeSetting(String key);
}
