/*
 * Declares the Feign client for the settings service's third-party integration endpoints. With
 * default properties it calls dist-micro-settings under /dist-micro-settings/external, and it
 * carries the missing-ExternalController condition.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.remote.ExternalRemoteService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "${dist.micro.settings.name:dist-micro-settings}", path = "${dist.micro.settings.context-path:/dist-micro-settings}/external", contextId = "ExternalFeignClient")
@ConditionalOnMissingClass("com.melnelor.settings.controller.ExternalController")
public interface ExternalFeignClient extends ExternalRemoteService {
}
