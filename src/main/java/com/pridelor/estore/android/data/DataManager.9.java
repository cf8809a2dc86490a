package com.pridelor.estore.android.data;

import android.content.Context;
import android.content.SharedPreferences;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.helper.JsonHelper;
import com.pridelor.estore.android.data.model.EnrollPickupOption;
import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.network.QnetService;
import com.pridelor.estore.android.data.network.param.ConfirmEnrollCreditPurchaseParam;
import com.pridelor.estore.android.data.network.param.ConfirmEnrollPurchaseEcardParam;
import com.pridelor.estore.android.data.network.param.EnrollGetProductsParam;
import com.pridelor.estore.android.data.network.param.EnrollProductSearchParam;
import com.pridelor.estore.android.data.network.param.GetCoinifyShopNowPaymentUrlParam;
import com.pridelor.estore.android.data.network.param.GetCoinifySignupPaymentUrlParam;
import com.pridelor.estore.android.data.network.param.GetEnrollComputedVatParam;
import com.pridelor.estore.android.data.network.param.GetEnrollDeliveryOptionsParam;
import com.pridelor.estore.android.data.network.param.GetEnrollPickupFeeParam;
import com.pridelor.estore.android.data.network.param.GetEnrollPickupOptionsParam;
import com.pridelor.estore.android.data.network.param.GetEnrollProductCategoryParam;
import com.pridelor.estore.android.data.network.param.GetEnrollShippingFeeParam;
import com.pridelor.estore.android.data.network.param.GetProductInfoParam;
import com.pridelor.estore.android.data.network.param.GlobalParam;
import com.pridelor.estore.android.data.network.param.SaveEnrollTempOrderParam;
import com.pridelor.estore.android.data.network.param.SaveTempOrderPaymentOptionParam;
import com.pridelor.estore.android.data.network.response.GeneralResp;
import com.pridelor.estore.android.data.network.response.GetDeliveryOptionsResp;
import com.pridelor.estore.android.data.network.response.GetDownlineActivitiesResp;
import com.pridelor.estore.android.data.network.response.GetEnrollComputedVatResp;
import com.pridelor.estore.android.data.network.response.GetEnrollPickupFeeResp;
import com.pridelor.estore.android.data.network.response.GetEnrollPickupOptionsResp;
import com.pridelor.estore.android.data.network.response.GetProductInfoResp;
import com.pridelor.estore.android.data.network.response.ProductCategoryResp;
import com.pridelor.estore.android.data.network.response.ProductResp;
import com.pridelor.estore.android.data.network.response.RetrieveDashboardDetailsResp;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

/**
 * Builds request parameters for each server op, posts them through QnetService and turns error
 * results into stream errors. Several fields are static and shared by all callers. mContext must
 * be set before any call that reads resources or preferences.
 */
@SuppressWarnings("unchecked")
@Singleton public class DataManager {
	private final QnetService mQnetService;
	private final JsonHelper mJsonHelper;
	/**
	 * This stays null until getEnrollPickupOptions succeeds, and each later success replaces it.
	 */
	public static List<EnrollPickupOption> sEnrollPickupOptions;

	/**
	 * This is filled only by searchEnrollProducts and holds the products of the last successful
	 * search.
	 */
	public static ArrayList<Product> temporaryProducts = new ArrayList<>();

	public static Context mContext;
	/**
	 * One Results object is reused by every offline fallback. Each use overwrites its display
	 * message, so all such responses share the same instance.
	 */
	private final Results internetIsDeadResult = new Results();

	public Observable<ProductCategoryResp> getEnrollProductCategories() {
		GetEnrollProductCategoryParam param = GetEnrollProductCategoryParam.builder().op("sproductcategorylist").sbvtype("sbvtype").build();
		opLogger(param.toString());
		// There is no onErrorReturn here, so a network failure reaches the subscriber as the raw
		// error, without the offline message.
		return mQnetService.getProductCategories(mJsonHelper.map(param))
				.map(new Func1<ProductCategoryResp, ProductCategoryResp>() {
					@Override
					public ProductCategoryResp call(ProductCategoryResp resp) {
						if (resp.getResults() != null) {
							throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
						}
						return resp;
					}
				});
	}

	public Observable<ProductResp> searchEnrollProducts(String keyword) {
		EnrollProductSearchParam param = EnrollProductSearchParam.builder().op("sproductlist").smode("Merged").scategory("").skeyword(keyword).build();
		opLogger(param.toString());
		// This pattern repeats in every call below. When the request fails while offline, the
		// failure is replaced by a response carrying internetIsDeadResult. The map step then turns
		// that non-null results into a RuntimeException with a readable message. Throughout this
		// class a non-null getResults() is treated as failure.
		return mQnetService.loadProducts(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, ProductResp>() {
			@Override
			public ProductResp call(Throwable throwable) {
				if (!isConnected()) {
					ProductResp resp = new ProductResp();
					DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
					resp.setResults(DataManager.this.internetIsDeadResult);
					return resp;
				}
				return null;
			}
		}).map(new Func1<ProductResp, ProductResp>() {
			@Override
			public ProductResp call(ProductResp resp) {
				if (resp.getResults() != null) {
					throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
				}
				// The list is cleared before addAll so the static list holds only the latest
				// search results. A failed search leaves the previous contents in place, and
				// getEnrollProductList never touches it.
				DataManager.temporaryProducts.clear();
				DataManager.temporaryProducts.addAll(resp.getProducts());
				return resp;
			}
		});
	}

	public Observable<ProductResp> getEnrollProductList(String categoryCode) {
		EnrollGetProductsParam param = EnrollGetProductsParam.builder().op("sproductlist").smode("ByProductLine").scategory(categoryCode).skeyword("").build();
		opLogger(param.toString());
		return mQnetService.loadProducts(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, ProductResp>() {
			@Override
			public ProductResp call(Throwable throwable) {
				if (!isConnected()) {
					ProductResp resp = new ProductResp();
					// Offline, the error message is read from resources through the static
					// mContext.
					DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
					resp.setResults(DataManager.this.internetIsDeadResult);
					return resp;
				}
				return null;
			}
		}).map(new Func1<ProductResp, ProductResp>() {
			@Override
			public ProductResp call(ProductResp resp) {
				if (resp.getResults() != null) {
					throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
				}
				return resp;
			}
		});
	}

	public Observable<GetDeliveryOptionsResp> getEnrollDeliveryOptions(final EnrollmentData enrollmentData) {
		// Delivery options depend on the products currently in the purchase, so they should be
		// requested again after the product list changes.
		GetEnrollDeliveryOptionsParam param = GetEnrollDeliveryOptionsParam.builder().op("sdeliveryoptions").sorderlist(enrollmentData.getPurchaseDetails().getProducts()).build();
		opLogger(param.toString());
		return mQnetService.getDeliveryOptions(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GetDeliveryOptionsResp>() {
			@Override
			public GetDeliveryOptionsResp call(Throwable throwable) {
				if (!isConnected()) {
					GetDeliveryOptionsResp resp = new GetDeliveryOptionsResp();
					DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
					resp.setResults(DataManager.this.internetIsDeadResult);
					return resp;
				}
				return null;
			}
		}).map(new Func1<GetDeliveryOptionsResp, GetDeliveryOptionsResp>() {
			@Override
			public GetDeliveryOptionsResp call(GetDeliveryOptionsResp resp) {
				if (resp.getResults() != null) {
					throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
				}

				// Each option is checked against both values. DELIVER and PICKUP only ever set
				// their has-flags to true, so flags from an earlier call on the same
				// enrollmentData stay set. If both options are marked default, the one later in
				// the list decides deliveryOption.
				for (int i = 0; i < resp.getDeliveryOptions().size(); i++) {
					if (resp.getDeliveryOptions().get(i).getValue().equals("DELIVER")) {
						enrollmentData.getPurchaseDetails().setHasDelivery(true);
						// isDefault is compared as the exact string "true", so any other spelling
						// does not count as default.
						if (resp.getDeliveryOptions().get(i).getIsDefault().equals("true")) {
							enrollmentData.getPurchaseDetails().setPickupDefault(false);
							// A default delivery also resets the pickup code to "0". A default
							// pickup leaves the current pickup code untouched.
							enrollmentData.getPurchaseDetails().setPickupCode("0");
							enrollmentData.getPurchaseDetails().setDeliveryOption("DELIVER");
						}
					}
					if (resp.getDeliveryOptions().get(i).getValue().equals("PICKUP")) {
						enrollmentData.getPurchaseDetails().setHasPickup(true);
						if (resp.getDeliveryOptions().get(i).getIsDefault().equals("true")) {
							enrollmentData.getPurchaseDetails().setPickupDefault(true);
							enrollmentData.getPurchaseDetails().setDeliveryOption("PICKUP");
						}
					}
				}

				return resp;
			}
		});
	}

	public Observable<GetDeliveryOptionsResp> getEnrollShippingFee(final EnrollmentData enrollmentData) {
		// The shipping fee uses the delivery-options endpoint and response type. The op and
		// parameters differ, and the fee is read from getTotalShipFee.
		GetEnrollShippingFeeParam param = GetEnrollShippingFeeParam.builder().op("sgetshippingfee").sorderlist(enrollmentData.getPurchaseDetails().getProducts()).sbvtype("Merged").build();
		opLogger(param.toString());
		return mQnetService.getDeliveryOptions(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GetDeliveryOptionsResp>() {
			@Override
			public GetDeliveryOptionsResp call(Throwable throwable) {
				if (!isConnected()) {
					GetDeliveryOptionsResp resp = new GetDeliveryOptionsResp();
					DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
					resp.setResults(DataManager.this.internetIsDeadResult);
					return resp;
				}
				return null;
			}
		}).map(new Func1<GetDeliveryOptionsResp, GetDeliveryOptionsResp>() {
			@Override
			public GetDeliveryOptionsResp call(GetDeliveryOptionsResp resp) {
				if (resp.getResults() != null) {
					throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
				}

				enrollmentData.getPurchaseDetails().setProductsShippingFee(Double.valueOf(resp.getTotalShipFee().getShippingFee()));
				// The second fee is the same server value converted with the purchase's exchange
				// rate. For example, a fee of "12.50" at rate 3.75 gives 46.875. Double.valueOf
				// throws on a non-numeric fee, which ends the stream with an error.
				enrollmentData.getPurchaseDetails().setProductsShippingFee2(Double.valueOf(resp.getTotalShipFee().getShippingFee()) * enrollmentData.getPurchaseDetails().getExchangeRate());

				return resp;
			}
		});
	}

	public Observable<GetEnrollPickupOptionsResp> getEnrollPickupOptions(final EnrollmentData enrollmentData) {
		GetEnrollPickupOptionsParam param = GetEnrollPickupOptionsParam.builder().op("sgetpickupoptions").sorderlist(enrollmentData.getPurchaseDetails().getProducts()).sbvtype("Merged").build();
		opLogger(param.toString());
		return mQnetService.getEnrollPickupOptions(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GetEnrollPickupOptionsResp>() {
			@Override
			public GetEnrollPickupOptionsResp call(Throwable throwable) {
				if (!isConnected()) {
					GetEnrollPickupOptionsResp resp = new GetEnrollPickupOptionsResp();
					DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
					resp.setResults(DataManager.this.internetIsDeadResult);
					return resp;
				}
				return null;
			}
		}).map(new Func1<GetEnrollPickupOptionsResp, GetEnrollPickupOptionsResp>() {
			@Override
			public GetEnrollPickupOptionsResp call(GetEnrollPickupOptionsResp resp) {
				if (resp.getResults() != null) {
					throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
				}

				// This list is static, so it is shared by every caller and replaced by each
				// successful call.
				DataManager.sEnrollPickupOptions = resp.getOptions();

				// The first pickup option becomes the selected pickup code. An empty options list
				// makes get(0) throw, and the stream fails after sEnrollPickupOptions has already
				// been replaced.
				enrollmentData.getPurchaseDetails().setPickupCode(resp.getOptions().get(0).getOptionCode());

				return resp;
			}
		});
	}

	public Observable<GetEnrollPickupFeeResp> getEnrollPickupFee(final EnrollmentData enrollmentData) {
		// This reads the pickup code set by getEnrollDeliveryOptions or getEnrollPickupOptions, so
		// the fee is for whichever of those last chose a code.
		GetEnrollPickupFeeParam param = GetEnrollPickupFeeParam.builder().op("sgetpickupfee").sorderlist(enrollmentData.getPurchaseDetails().getProducts()).spickupcode(enrollmentData.getPurchaseDetails().getPickupCode()).build();
		opLogger(param.toString());
		return mQnetService.getEnrollPickupFee(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GetEnrollPickupFeeResp>() {
			@Override
			public GetEnrollPickupFeeResp call(Throwable throwable) {
				if (!isConnected()) {
					GetEnrollPickupFeeResp resp = new GetEnrollPickupFeeResp();
					DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
					resp.setResults(DataManager.this.internetIsDeadResult);
					return resp;
				}
				return null;
			}
		}).map(new Func1<GetEnrollPickupFeeResp, GetEnrollPickupFeeResp>() {
			@Override
			public GetEnrollPickupFeeResp call(GetEnrollPickupFeeResp resp) {
				if (resp.getResults() != null) {
					throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
				}

				enrollmentData.getPurchaseDetails().setProductsPickupFee(Double.valueOf(resp.getPickupFee().getPickUpFee()));

				return resp;
			}
		});
	}

	public Observable<GetEnrollComputedVatResp> getEnrollComputedVat(final EnrollmentData enrollmentData) {
		// The VAT request carries the currently selected delivery option and pickup code, so the
		// amount matches the method chosen by the option calls.
		GetEnrollComputedVatParam param = GetEnrollComputedVatParam.builder().op("sgetcomputedvat").sorderlist(enrollmentData.getPurchaseDetails().getProducts()).sdeliveryoption(enrollmentData.getPurchaseDetails().getDeliveryOption()).sbvtype("Merged").spickupcode(enrollmentData.getPurchaseDetails().getPickupCode()).build();
		opLogger(param.toString());
		return mQnetService.getEnrollComputedVat(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GetEnrollComputedVatResp>() {
			@Override
			public GetEnrollComputedVatResp call(Throwable throwable) {
				if (!isConnected()) {
					GetEnrollComputedVatResp resp = new GetEnrollComputedVatResp();
					DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
					resp.setResults(DataManager.this.internetIsDeadResult);
					return resp;
				}
				return null;
			}
		})
				.map(new Func1<GetEnrollComputedVatResp, GetEnrollComputedVatResp>() {
					@Override
					public GetEnrollComputedVatResp call(GetEnrollComputedVatResp resp) {
						if (resp.getResults() != null) {
							throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
						}

						enrollmentData.getPurchaseDetails().setVat(Double.valueOf(resp.getVat().getAmount()));

						return resp;
					}
				});
	}

	public Observable<GeneralResp> saveEnrollTempOrder(EnrollmentData enrollmentData) {
		// The donation field is always sent as "0" and the bv type as "Merged".
		SaveEnrollTempOrderParam param = SaveEnrollTempOrderParam.builder().op("ssavetemporder").scurrency(enrollmentData.getPurchaseDetails().getCurrency()).srfdonation("0").sdeliveryoption(enrollmentData.getPurchaseDetails().getDeliveryOption()).spickupcode(enrollmentData.getPurchaseDetails().getPickupCode()).sbvtype("Merged").sorderno(enrollmentData.getPurchaseDetails().getProductsOrderNumber()).sorderlist(enrollmentData.getPurchaseDetails().getProducts()).build();
		opLogger(param.toString());
		return mQnetService.postGlobal(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GeneralResp>() {
			@Override
			public GeneralResp call(Throwable throwable) {
				if (!isConnected()) {
					GeneralResp resp = new GeneralResp();
					DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
					resp.setResults(DataManager.this.internetIsDeadResult);
					return resp;
				}
				return null;
			}
		}).map(new Func1<GeneralResp, GeneralResp>() {
			@Override
			public GeneralResp call(GeneralResp resp) {
				if (resp.getResults() != null) {
					throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
				}

				return resp;
			}
		});
	}

	public Observable<GeneralResp> saveEnrollOrderPaymentOption(EnrollmentData enrollmentData) {
		// This sends the same order number as saveEnrollTempOrder, tying the payment code to that
		// temp order.
		SaveTempOrderPaymentOptionParam param = SaveTempOrderPaymentOptionParam.builder().op("ssavetemporderpaymentoption").sorderno(enrollmentData.getPurchaseDetails().getProductsOrderNumber()).spaymentcode(enrollmentData.getPurchaseDetails().getPaymentCode()).build();
		opLogger(param.toString());
		return mQnetService.postGlobal(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GeneralResp>() {
			@Override
			public GeneralResp call(Throwable throwable) {
				if (!isConnected()) {
					GeneralResp resp = new GeneralResp();
					DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
					resp.setResults(DataManager.this.internetIsDeadResult);
					return resp;
				}
				return null;
			}
		}).map(new Func1<GeneralResp, GeneralResp>() {
			@Override
			public GeneralResp call(GeneralResp resp) {
				if (resp.getResults() != null) {
					throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
				}

				return resp;
			}
		});
	}

	public Observable<GeneralResp> confirmPurchaseWithCredit(final EnrollmentData enrollmentData, String expirationMonth, String expirationYear, String mobileNumber, String email, String cardNumber, String cardType, String bankName, String idNumber, String cardHolderName, final Double paymentAmount) {
		// The language comes from the app preferences and defaults to "en". The static mContext
		// must be assigned before this runs.
		SharedPreferences prefs = mContext.getSharedPreferences(
				"QNET_PREFERENCES", Context.MODE_PRIVATE);
		String language = prefs.getString("LANGUAGE", "en");

		ConfirmEnrollCreditPurchaseParam param = ConfirmEnrollCreditPurchaseParam.builder().op("spurchaseconfirmpaymentwithcc")
				.language(language)
				.sorderno(enrollmentData.getPurchaseDetails().getProductsOrderNumber())
				.scurrency(enrollmentData.getPurchaseDetails().getCurrency())
				.spickupcode(enrollmentData.getPurchaseDetails().getPickupCode())
				.stotalpayment(Utils.formatNumber(paymentAmount.doubleValue()))
				.scccurrency(enrollmentData.getPurchaseDetails().getCurrency())
				.sccexpirymonth(expirationMonth)
				.sccexpiryyear(expirationYear)
				.sccholdercontact(mobileNumber)
				.sccholderemail(email)
				.sccno(cardNumber)
				.sccvalidationoption("true")
				.scctype(cardType)
				.sccissuebank(bankName)
				.sccpaymentamount(Utils.formatNumber(paymentAmount.doubleValue()))
				.sccidno(idNumber)
				.sccname(cardHolderName)
				.build();

		opLogger(param.toString());
		return mQnetService.postGlobal(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GeneralResp>() {
			@Override
			public GeneralResp call(Throwable throwable) {
				if (!isConnected()) {
					GeneralResp resp = new GeneralResp();
					DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
					resp.setResults(DataManager.this.internetIsDeadResult);
					return resp;
				}
				return null;
			}
		}).map(new Func1<GeneralResp, GeneralResp>() {
			@Override
			public GeneralResp call(GeneralResp resp) {
				if (resp.getResults() != null) {
					// Code 614 is the one non-null result let through here, and only in that case
					// is the receipt number copied from table1. Any other code ends the stream
					// with an error. A null results passes the response on without setting a
					// receipt.
					if (!resp.getResults().getCode().equals("614")) {
						throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
					}
					enrollmentData.getPurchaseDetails().setPurchaseReceiptNumber(resp.getTable1().getReceipt());
				}

				return resp;
			}
		});
	}

	public Observable<GeneralResp> confirmPurchaseWithEcard(final EnrollmentData enrollmentData, String encodedEcardDetails, double paymentAmount) {
		SharedPreferences prefs = mContext.getSharedPreferences(
				"QNET_PREFERENCES", Context.MODE_PRIVATE);
		String language = prefs.getString("LANGUAGE", "en");


		ConfirmEnrollPurchaseEcardParam param = ConfirmEnrollPurchaseEcardParam.builder().op("spurchaseconfirm")
				.language(language)
				.sorderno(enrollmentData.getPurchaseDetails().getProductsOrderNumber())
				.spaymentcode(enrollmentData.getPurchaseDetails().getPaymentCode())
				.secarddetails(encodedEcardDetails)
				.sqapin(enrollmentData.getUserDetails().getPin())
				.scurrency(enrollmentData.getPurchaseDetails().getCurrency())
				.spickupcode(enrollmentData.getPurchaseDetails().getPickupCode())
				.stotalpayment(Utils.formatNumber(paymentAmount))
				.build();

		opLogger(param.toString());

		return mQnetService.postGlobal(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GeneralResp>() {
			@Override
			public GeneralResp call(Throwable throwable) {
				if (!isConnected()) {
					GeneralResp resp = new GeneralResp();
					DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
					resp.setResults(DataManager.this.internetIsDeadResult);
					return resp;
				}
				return null;
			}
		}).map(new Func1<GeneralResp, GeneralResp>() {
			@Override
			public GeneralResp call(GeneralResp resp) {
				if (resp.getResults() != null) {
					throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
				}
				// On success the receipt number is always read from table1.
				enrollmentData.getPurchaseDetails().setPurchaseReceiptNumber(resp.getTable1().getReceipt());

				return resp;
			}
		});
	}

	public Observable<GetDownlineActivitiesResp> getReferralActivities() {
		SharedPreferences prefs = mContext.getSharedPreferences(
				"QNET_PREFERENCES", Context.MODE_PRIVATE);
		String language = prefs.getString("LANGUAGE", "en");

		GlobalParam param = GlobalParam.builder().op("getreferralactivities").language(language).build();
		opLogger(param.toString());
		// There is no onErrorReturn here, so a network failure reaches the subscriber as the raw
		// error, without the offline message.
		return mQnetService.getDownlineActivities(mJsonHelper.map(param)).map(new Func1<GetDownlineActivitiesResp, GetDownlineActivitiesResp>() {
			@Override
			public GetDownlineActivitiesResp call(GetDownlineActivitiesResp resp) {
				if (resp.getResults() != null) {
					throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
				}

				return resp;
			}
		});
	}

	public Observable<RetrieveDashboardDetailsResp>retrieveDashboardDetails() {
		SharedPreferences prefs = mContext.getSharedPreferences(
				"QNET_PREFERENCES", Context.MODE_PRIVATE);
		String language = prefs.getString("LANGUAGE", "en");

		GlobalParam param = GlobalParam.builder().op("getquickdashboard").language(language).build();
		opLogger(param.toString());
		return mQnetService.retrieveDashboardDetails(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, RetrieveDashboardDetailsResp>() {
			@Override
			public RetrieveDashboardDetailsResp call(Throwable throwable) {
				if (!isConnected()) {
					RetrieveDashboardDetailsResp resp = new RetrieveDashboardDetailsResp();
					DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
					resp.setResults(DataManager.this.internetIsDeadResult);
					return resp;
				}
				return null;
			}
		}).map(new Func1<RetrieveDashboardDetailsResp, RetrieveDashboardDetailsResp>() {
			@Override
			public RetrieveDashboardDetailsResp call(RetrieveDashboardDetailsResp resp) {
				if (resp.getResults() != null) {
					throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
				}
				// Besides results, the dashboard details carry their own code. "999" is treated as
				// failure, and its display message becomes the error.
				if (resp.getDetails().getCode().equals("999")) {
					throw new RuntimeException(resp.getDetails().getDisplayMessage());
				}

				return resp;
			}
		});
	}

	public Observable<GetProductInfoResp> getProductInfo(String productCode) {
		// Product info is always requested in "en", whatever language is stored in the
		// preferences.
		GetProductInfoParam param = GetProductInfoParam.builder().op("getproductinfo").language("en").productcode(productCode).build();
		opLogger(param.toString());
		return mQnetService.getProductInfo(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GetProductInfoResp>() {
			@Override
			public GetProductInfoResp call(Throwable throwable) {
				if (!isConnected()) {
					GetProductInfoResp resp = new GetProductInfoResp();
					DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
					resp.setResults(DataManager.this.internetIsDeadResult);
					return resp;
				}
				return null;
			}
		}).map(new Func1<GetProductInfoResp, GetProductInfoResp>() {
			@Override
			public GetProductInfoResp call(GetProductInfoResp resp) {
				if (resp.getResults() != null) {
					throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
				}

				return resp;
			}
		});
	}

	public Observable<GeneralResp> getCoinifyShopNowPaymentUrl(String orderNumber, String currency, String totalPayment) {
		GetCoinifyShopNowPaymentUrlParam param = GetCoinifyShopNowPaymentUrlParam.builder().op("cpaymentgatewayurl").corderno(orderNumber).ccurrency(currency).ctotalamount(totalPayment).build();
		opLogger(param.toString());
		return mQnetService.postGlobal(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GeneralResp>() {
			@Override
			public GeneralResp call(Throwable throwable) {
				if (!isConnected()) {
					GeneralResp resp = new GeneralResp();
					DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
					resp.setResults(DataManager.this.internetIsDeadResult);
					return resp;
				}
				return null;
			}
		}).map(new Func1<GeneralResp, GeneralResp>() {
			@Override
			public GeneralResp call(GeneralResp resp) {
				if (resp.getResults() != null) {
					throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
				}

				return resp;
			}
		});
	}

	public Observable<GeneralResp> getCoinifySignupPaymentUrl(String currency, String totalPayment) {
		GetCoinifySignupPaymentUrlParam param = GetCoinifySignupPaymentUrlParam.builder().op("sucpaymentgatewayurl").ccurrency(currency).ctotalamount(totalPayment).build();
		opLogger(param.toString());
		return mQnetService.postGlobal(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GeneralResp>() {
			@Override
			public GeneralResp call(Throwable throwable) {
				if (!isConnected()) {
					GeneralResp resp = new GeneralResp();
					DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
					resp.setResults(DataManager.this.internetIsDeadResult);
					return resp;
				}
				return null;
			}
		}).map(new Func1<GeneralResp, GeneralResp>() {
			@Override
			public GeneralResp call(GeneralResp resp) {
				if (resp.getResults() != null) {
					throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
				}

				return resp;
			}
		});
	}
}
