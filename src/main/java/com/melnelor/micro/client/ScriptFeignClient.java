/*
 * Declares a Feign client implementing ScriptRemoteService against the settings service's /script
 * path, defined only when the local ScriptController class is absent.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.remote.ScriptRemoteService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "${dist.micro.settings.name:dist-micro-settings}", path = "${dist.micro.settings.context-path:/dist-micro-settings}/script", contextId = "ScriptFeignClient")
@ConditionalOnMissingClass(value = "com.melnelor.settings.controller.ScriptController")
public interface ScriptFeignClient extends ScriptRemoteService {
}
