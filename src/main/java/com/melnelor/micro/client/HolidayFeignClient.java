/*
 * Declares the Feign client for the settings service's holiday endpoints. With default properties
 * it calls dist-micro-settings under /dist-micro-settings/holiday, and it carries the
 * missing-HolidayController condition.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.remote.HolidayRemoteService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "${dist.micro.settings.name:dist-micro-settings}", path = "${dist.micro.settings.context-path:/dist-micro-settings}/holiday", contextId = "HolidayFeignClient")
@ConditionalOnMissingClass("com.melnelor.settings.controller.HolidayController")
public interface HolidayFeignClient extends HolidayRemoteService {
}
